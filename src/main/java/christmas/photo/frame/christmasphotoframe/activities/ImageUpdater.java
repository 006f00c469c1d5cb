/*
 * Sets an ImageView's image resource and then its enabled state in one run(), so both changes can
 * be posted to the UI thread together.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageUpdater implements Runnable {
    public final boolean enabled;
    public final ImageView imageView;
    public final int imageResId;

    /**
     * The flag z becomes the view's enabled state.
     */
    public ImageUpdater(ImageView imageView, int imageResId, boolean z) {
        this.imageView = imageView;
        this.imageResId = imageResId;
        this.enabled = z;
    }

    @Override
    public final void run() {
        Bitmap bitmap = EraserBgActivity.resultBitmap;
        ImageView imageView = this.imageView;
        imageView.setImageResource(imageResId);
        imageView.setEnabled(enabled);
    }
}
