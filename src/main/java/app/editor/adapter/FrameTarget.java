/*
 * Receives Glide's finished load for two kinds of owner. Type 0 expects the owner to be a
 * ThumbnailClickListener2 and passes the Bitmap to that listener's host callback, which must
 * implement BitmapCallback. Any other type expects the owner to be a StickerTextView and draws the
 * Drawable as its inner text view's foreground.
 */
package app.editor.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.editor.StickerTextView;

/** Glide target: type 0 hands a loaded bitmap to a callback, any other type sets a text view's foreground. */
public final class FrameTarget extends CustomTarget {
    public final int type;
    public final Object owner;

    private void showPlaceholder(Drawable placeholder) {
    }

    private void showError(Drawable errorDrawable) {
    }

    public FrameTarget(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public void onResourceReady(Object resource, Transition transition) {
        switch (this.type) {
            case 0: {
                Bitmap bmp = (Bitmap) resource;
                ThumbnailClickListener2 outer = (ThumbnailClickListener2) this.owner;
                BitmapCallback cb = (BitmapCallback) outer.host.callback;
                outer.holder.getAdapterPosition();
                cb.onBitmap(bmp);
            }
                break;
            default: {
                Drawable drawable = (Drawable) resource;
                StickerTextView textView = (StickerTextView) this.owner;
                // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the text view is drawn in software
                // before the foreground drawable is applied.
                textView.textView.setLayerType(1, null);
                textView.textView.setForegroundDrawable(drawable);
            }
                break;
        }
    }

    public void onLoadCleared(Drawable placeholder) {
        // Nothing is released here, so the callback or text view keeps whatever it last received.
        int i = this.type;
    }
}
