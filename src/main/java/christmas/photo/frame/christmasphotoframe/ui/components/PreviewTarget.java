/*
 * Receives a decoded overlay thumbnail from Glide and lays out one overlay item with it. Sizes
 * come from the owning ListOverlay, reached through the ThumbnailLoader that created this target.
 * The frame view, the selection view and the item root each get overlayWidth by overlayHeight.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import common.util.AppUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class PreviewTarget extends SimpleTarget<Bitmap> {
    final ThumbnailLoader loader;
    final ImageView frameView;
    final ImageView selectedView;
    final ImageView checkView;

    PreviewTarget(ThumbnailLoader loader, int i, int i2, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(i, i2);
        this.loader = loader;
        this.frameView = imageView;
        this.selectedView = imageView2;
        this.checkView = imageView3;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // The bitmap is scaled to a square of overlayHeight on each side while its view is
        // overlayWidth wide, so the view's scale type decides how it fits.
        Bitmap scaled = AppUtils.getInstance().scaleBitmap(bitmap, loader.overlay.overlayHeight, loader.overlay.overlayHeight);
        this.frameView.getLayoutParams().width = loader.overlay.overlayWidth;
        this.frameView.getLayoutParams().height = loader.overlay.overlayHeight;
        this.frameView.setImageBitmap(scaled);
        this.selectedView.getLayoutParams().width = loader.overlay.overlayWidth;
        this.selectedView.getLayoutParams().height = loader.overlay.overlayHeight;
        this.loader.layout.getLayoutParams().width = loader.overlay.overlayWidth;
        this.loader.layout.getLayoutParams().height = loader.overlay.overlayHeight;
        // The check icon is a square 25 % of the tile width, so 184 gives 46 pixels, and it starts
        // hidden.
        int dimensionPixelSize = (int) ((((float) loader.overlay.overlayWidth) / 100.0f) * 25.0f);
        this.checkView.getLayoutParams().width = dimensionPixelSize;
        this.checkView.getLayoutParams().height = dimensionPixelSize;
        this.checkView.setVisibility(View.GONE);
    }
}
