package app.tasks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import app.collage.CollageUtils;

/**
 * Blurs the poster's photo off the main thread and shows it in the blur layer of the cut-out
 * editor (its alpha follows the blur slider).
 */
public final class BitmapTask extends AsyncTask<String, Void, Bitmap> {
    public final Activity activity;
    public final Bitmap bitmap;
    public final ImageView imageView;

    public BitmapTask(Activity activity, Bitmap bitmap, ImageView imageView) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    protected final Bitmap doInBackground(String... unused) {
        return this.bitmap == null ? null : CollageUtils.blurBitmap(this.bitmap);
    }

    @Override
    protected final void onPostExecute(Bitmap blurred) {
        if (blurred != null) {
            this.imageView.setImageBitmap(blurred);
        }
    }
}
