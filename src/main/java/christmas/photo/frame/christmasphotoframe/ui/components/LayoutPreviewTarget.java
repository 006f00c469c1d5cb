/*
 * A Glide target that puts the decoded Bitmap into the ImageView it was given, without changing
 * it.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Once a collage layout preview arrives, shows it in the item's image view.
 */
class LayoutPreviewTarget extends SimpleTarget<Bitmap> {
    final ListLayout listLayout;
    final ImageView imageView;

    /**
     * i and i2 go to SimpleTarget as the width and height requested from Glide.
     */
    LayoutPreviewTarget(ListLayout listLayout, int i, int i2, ImageView imageView) {
        super(i, i2);
        this.listLayout = listLayout;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.imageView.setImageBitmap(bitmap);
    }
}
