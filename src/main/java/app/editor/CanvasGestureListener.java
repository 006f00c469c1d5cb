/*
 * Routes gesture callbacks from a GestureDetector to the touch listener of the StickerTextView it
 * wraps, with behaviour set by mode. In mode 0 it consumes scrolls and reports down, single tap up
 * and double tap to canvas.touchListener. In any other mode only double taps are forwarded, and
 * scroll and single tap fall back to the default handling.
 */
package app.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class CanvasGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Fixed at construction; 0 selects the forwarding behaviour, and every other value the mostly
     * default one.
     */
    public final int mode;
    public final StickerTextView canvas;

    public CanvasGestureListener(StickerTextView canvas, int mode) {
        this.mode = mode;
        this.canvas = canvas;
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent secondEvent, float distanceX, float distanceY) {
        // Returning true in mode 0 consumes the scroll without moving anything here.
        if (mode == 0) {
            return true;
        }
        return super.onScroll(event, secondEvent, distanceX, distanceY);
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // Both branches return true, so the detector treats every down as handled; the listener is
        // notified only in mode 0 and only when set.
        if (mode == 0) {
            StickerTextView sticker = this.canvas;
            GestureListener3 listener = sticker.touchListener;
            if (listener != null) {
                sticker.touchListener = listener;
                listener.onTouchDown(sticker);
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (mode == 0) {
            StickerTextView sticker = this.canvas;
            GestureListener3 listener = sticker.touchListener;
            if (listener != null) {
                listener.onTouchUp(sticker);
            }
            return true;
        }
        return super.onSingleTapUp(event);
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        if (mode == 0) {
            return true;
        }
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // The listener is called in both modes when present, but mode 0 returns false and other
        // modes return true.
        if (mode == 0) {
            StickerTextView sticker = this.canvas;
            GestureListener3 listener = sticker.touchListener;
            if (listener != null) {
                listener.onDoubleTap(sticker);
                return false;
            } else {
                return false;
            }
        }
        StickerTextView sticker = this.canvas;
        GestureListener3 listener = sticker.touchListener;
        if (listener != null) {
            listener.onDoubleTap(sticker);
            return true;
        } else {
            return true;
        }
    }
}
