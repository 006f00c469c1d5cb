/*
 * Glide target that takes a decoded bitmap and shows it in the owning preview fragment's zoomable
 * image view, wrapped as an ImageSource.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;

public final class BitmapLoadTarget extends SimpleTarget<Bitmap> {
    public final PhotoDetailActivity.PhotoPreviewFragment owner;
    public BitmapLoadTarget(PhotoDetailActivity.PhotoPreviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The fragment's imageView is used without a null check, so it must exist by the time
        // Glide delivers the bitmap.
        owner.imageView.setImage(ImageSource.bitmap(resource));
    }
}
