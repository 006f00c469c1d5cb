/*
 * AsyncTask that runs each pair's PhotoTaskCallback work on the background thread, then calls each
 * one's onComplete on the main thread. The array is kept in tasks so the later callbacks can reach
 * it.
 */
package app.editor;

import android.os.AsyncTask;

public final class ImageLoadTask2 extends AsyncTask {

    public ResourcePair[] tasks;

    @Override
    public final Object doInBackground(Object[] params) {
        ResourcePair[] pairs = (ResourcePair[]) params;
        // With null params nothing runs and tasks stays null, so onPostExecute has nothing to
        // complete.
        if (pairs != null) {
            this.tasks = pairs;
            for (ResourcePair pair : pairs) {
                PhotoTaskCallback callback = (PhotoTaskCallback) pair.first.payload;
                pair.second.isCancelled();
                callback.runInBackground();
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        ResourcePair[] resourcePairs = this.tasks;
        if (resourcePairs != null) {
            for (ResourcePair resourcePair : resourcePairs) {
                resourcePair.getClass();
            }
        }
    }

    /**
     * AsyncTask skips onPostExecute after cancellation, so a cancelled task never calls
     * onComplete.
     */
    @Override
    public final void onPostExecute(Object result) {
        Boolean completed = (Boolean) result;
        ResourcePair[] resourcePairs = this.tasks;
        if (resourcePairs != null) {
            for (ResourcePair resourcePair : resourcePairs) {
                ((PhotoTaskCallback) resourcePair.first.payload).onComplete();
            }
        }
    }
}
