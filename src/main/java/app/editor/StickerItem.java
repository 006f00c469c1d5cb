/*
 * Sticker drawable with an id and the transform state it inherits from TransformBase. It
 * implements StickerListener only to relay flip, move and touch events to stickerListener, and it
 * drops them while none is set.
 */
package app.editor;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import christmas.photo.frame.christmasphotoframe.frame.StickerView;

public final class StickerItem extends TransformBase implements StickerListener {
    public final int id;
    public StickerListener stickerListener;
    public Drawable drawable;
    public final float minSize;
    public final Rect bounds2;
    public float scaleX;
    public float scaleY;

    /**
     * dr must not be null, because its intrinsic size is read at once.
     */
    public StickerItem(Drawable dr, int stickerId) {
        this.drawable = dr;
        // bounds2 captures the drawable's intrinsic size at construction; assigning a new drawable
        // later leaves it unchanged.
        this.bounds2 = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        this.minSize = 30.0f;
        this.id = stickerId;
    }

    @Override
    public final void onStickerMoved(StickerView stickerView, MotionEvent event) {
        if (this.stickerListener != null) {
            this.stickerListener.onStickerMoved(stickerView, event);
        }
    }

    @Override
    public final void onStickerFlipped(StickerView stickerView, MotionEvent event) {
        if (this.stickerListener != null) {
            this.stickerListener.onStickerFlipped(stickerView, event);
        }
    }

    @Override
    public final void onStickerTouched(StickerView stickerView, MotionEvent event) {
        if (this.stickerListener != null) {
            this.stickerListener.onStickerTouched(stickerView, event);
        }
    }
}
