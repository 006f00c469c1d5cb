/*
 * Glide target that shows a loaded bitmap in an ImageView and calls a RefreshCallback once the
 * load settles. The callback runs after the base class has applied either the bitmap or the
 * failure drawable.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FrameImageTarget extends BitmapImageViewTarget {
    public final RefreshCallback listener;

    public FrameImageTarget(ImageView imageView, RefreshCallback refreshCallback) {
        super(imageView);
        this.listener = refreshCallback;
    }

    @Override // com.bumptech.glide.request.target.ImageViewTarget
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        // The failure path calls the callback without a null check, so the callback must be
        // non-null here. The success path below accepts null.
        this.listener.onRefresh();
    }

    @Override // com.bumptech.glide.request.target.ImageViewTarget
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        super.onResourceReady(obj, transition);
        RefreshCallback refreshCallback = this.listener;
        if (refreshCallback != null) {
            refreshCallback.onRefresh();
        }
    }
}
