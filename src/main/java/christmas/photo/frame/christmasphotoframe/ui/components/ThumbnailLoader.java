/*
 * Starts the Glide load for one overlay item's thumbnail and hands the result to a PreviewTarget
 * together with the item's three image views. It runs as a UiTask posted by
 * ListOverlay.loadThumbnail.
 */
package christmas.photo.frame.christmasphotoframe.ui.components;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import christmas.photo.frame.christmasphotoframe.AppConstants;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;

import com.bumptech.glide.Glide;

import java.util.Locale;

class ThumbnailLoader implements UiTask {
    final RelativeLayout layout;
    final ListOverlay overlay;
    final int index;

    ThumbnailLoader(ListOverlay overlay, RelativeLayout relativeLayout, int i) {
        this.overlay = overlay;
        this.layout = relativeLayout;
        this.index = i;
    }

    @Override
    public void run() {
        ImageView imageView = (ImageView) this.layout.findViewById(R.id.image_frame);
        ImageView imageView2 = (ImageView) this.layout.findViewById(R.id.image_selected);
        ImageView imageView3 = (ImageView) this.layout.findViewById(R.id.image_icon_check);
        // The path is AppConstants.overlayPathPrefix plus overlayFileFormat, filled with the
        // one-based index. Locale.US keeps the digits ASCII whatever the device locale.
        String format = String.format(Locale.US, AppConstants.overlayPathPrefix + AppConstants.overlayFileFormat, new Object[]{Integer.valueOf(this.index)});
        try {
            // Integer.MIN_VALUE asks Glide for the original size, and PreviewTarget rescales the
            // result. Glide.with throws IllegalArgumentException for a destroyed activity, which
            // the catch absorbs.
            Glide.with(this.overlay.activity).asBitmap().load(format).into(new PreviewTarget(this, Integer.MIN_VALUE, Integer.MIN_VALUE, imageView, imageView2, imageView3));
        } catch (IllegalArgumentException unused) {
            // the thumbnail is skipped when Glide rejects the request
        }
    }
}
