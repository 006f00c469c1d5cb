package christmas.photo.frame.christmasphotoframe.callback;

import android.os.AsyncTask;

/**
 * A LoadCallback run as an AsyncTask: onBackground off the main thread, onComplete on it. A
 * cancelled task skips onComplete.
 */
public class CancelableTask extends AsyncTask<Void, Void, Void> {
    private final LoadCallback callback;

    public CancelableTask(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        callback.onBackground(isCancelled());
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        callback.onComplete();
    }
}
