package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Loads the thumbnail of one gallery photo off the main thread and shows it in its grid cell,
 * unless the cell has been handed to another photo (another task) in the meantime.
 */
public final class BitmapLoadingTask extends AsyncTask<Long, Void, Bitmap> {
    public final WeakReference imageViewRef;
    public final GalleryItem galleryItem;
    /** The row the task loads for; 0 until the task runs. */
    public long targetId;

    public BitmapLoadingTask(ImageView imageView, GalleryItem galleryItem) {
        this.imageViewRef = new WeakReference(imageView);
        this.galleryItem = galleryItem;
    }

    @Override
    protected Bitmap doInBackground(Long... params) {
        this.targetId = params[0];
        if (isCancelled() || galleryItem == null) {
            return null;
        }
        return android.support.v4.media.session.b_2.p(galleryItem.hostContext, galleryItem.photoId, galleryItem.orientation);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (isCancelled() || bitmap == null) {
            return;
        }
        ImageView imageView = (ImageView) imageViewRef.get();
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof AsyncBitmapDrawable && ((AsyncBitmapDrawable) drawable).taskRef.get() == this) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
