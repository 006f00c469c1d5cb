/*
 * Forwards gestures on a StickerView2 to the view's actionListener, cast to StickerCallback. Mode
 * 0 reports double tap, touch-down and single tap-up, and consumes scrolls. Any other mode reports
 * only double taps and leaves scroll and tap-up to SimpleOnGestureListener's defaults. onDown
 * returns true in both modes, so a caller that returns the detector's result from onTouchEvent
 * keeps receiving the rest of the gesture.
 */
package app.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;

public final class FrameGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    public final StickerView2 frame;

    public FrameGestureListener(StickerView2 frame, int mode) {
        super();
        this.mode = mode;
        this.frame = frame;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent e) {
        switch (mode) {
            case 0: {
                StickerView2 stickerView2 = frame;
                // actionListener is typed as BaseActivity, and the cast requires the hosting
                // activity to also implement StickerCallback, or a ClassCastException follows.
                BaseActivity listener = stickerView2.actionListener;
                if (listener != null) {
                    ((StickerCallback) listener).onDoubleTap(stickerView2);
                }
                // Mode 0 reports the double tap but returns false, leaving it unconsumed; the
                // other mode returns true after the same report.
                return false;
            }

            default: {
                StickerView2 stickerView2 = frame;
                BaseActivity listener = stickerView2.actionListener;
                if (listener != null) {
                    ((StickerCallback) listener).onDoubleTap(stickerView2);
                }
                return true;
            }
        }

    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (mode) {
            // Both modes consume every event inside a double tap.
            case 0:
                return true;

            default:
                return true;
        }

    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        switch (mode) {
            case 0: {
                StickerView2 stickerView2 = frame;
                BaseActivity listener = stickerView2.actionListener;
                if (listener != null) {
                    stickerView2.actionListener = listener;
                    ((StickerCallback) listener).onTouchDown(stickerView2);
                }
                return true;
            }

            default:
                return true;
        }

    }


    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent12, float f, float f2) {
        switch (mode) {
            // Mode 0 consumes scrolls without acting on them. Other modes fall back to the base
            // implementation, which returns false.
            case 0:
                return true;

            default:
                return super.onScroll(motionEvent, motionEvent12, f, f2);
        }

    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {

        switch (mode) {
            // Only mode 0 reports the tap-up. Other modes return the base default, false.
            case 0: {
                StickerView2 stickerView2 = frame;
                BaseActivity listener = stickerView2.actionListener;
                if (listener != null) {
                    ((StickerCallback) listener).onTouchUp(stickerView2);
                }
                return true;
            }

            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
