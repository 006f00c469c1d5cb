/*
 * Blurs a background item's bitmap with radius 5 on a worker thread, then sets the result as the
 * grid view's background on the main thread in onPostExecute.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import app.editor.adapter.BackgroundItem2;
import app.collage.CollageUtils;

public final class BlurTask extends AsyncTask<Void, Void, Bitmap> {

    public BlurTask(CollageActivity collageActivity, BackgroundItem2 backgroundItem) {
        this.activity = collageActivity;
        this.item = backgroundItem;
    }

    public final BackgroundItem2 item;
    public final CollageActivity activity;

    @Override
    public final Bitmap doInBackground(Void... voids) {
        // The item's drawable must be a BitmapDrawable; any other drawable fails this cast inside
        // the background task.
        return CollageUtils.blurBitmapWithRadius(((BitmapDrawable) this.item.drawable).getBitmap(), 5.0f);
    }

    @Override
    public final void onPostExecute(Bitmap bmp) {
        CollageActivity collageActivity = this.activity;
        collageActivity.binding.gridView.setBackground(new BitmapDrawable(collageActivity.getResources(), bmp));
    }
}
