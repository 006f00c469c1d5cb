/*
 * Drags a view with one finger, while a MultiTouchTracker sees every event first and reports
 * whether a two-finger gesture is in progress. The active pointer id and its last local position
 * anchor the drag, and when that pointer lifts the other one takes over. TransformGestureListener
 * reads maxScale and minScale as its scale bounds.
 */
package christmas.photo.frame.christmasphotoframe.eraser.eraser;

import android.view.MotionEvent;
import android.view.View;

public final class PanTouchListener implements View.OnTouchListener {
    public float maxScale;
    public float minScale;
    public int pointerId;
    /**
     * Must be set before the first touch, since onTouch calls it unconditionally.
     */
    public MultiTouchTracker transformDetector;
    public float lastTouchX; // Last touch point. Used to drag the View
    public float lastTouchY; // Last touch point. Used to drag the View

    /**
     * mapVectors applies the view's scale and rotation but not its translation, turning a local
     * delta into a parent delta; e.g. at scale 2 a local move of 10 px shifts the view by 20 px.
     */
    public static void translateView(View view, float dx, float dy) {
        float[] vector = {dx, dy};
        view.getMatrix().mapVectors(vector);
        view.setTranslationX(view.getTranslationX() + vector[0]);
        view.setTranslationY(view.getTranslationY() + vector[1]);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MultiTouchTracker multiTouchTracker = this.transformDetector;
        multiTouchTracker.onTouch(view, motionEvent);
        int action = motionEvent.getAction();
        switch (action & 255) {
            case 0:
                this.lastTouchX = motionEvent.getX();
                this.lastTouchY = motionEvent.getY();
                this.pointerId = motionEvent.getPointerId(0);
                break;
            case 1:
            case 3:
                this.pointerId = -1;
                break;
            case 2:
                // lastTouch is not updated on move: once the view shifts, the finger is back at
                // the same local point, so each delta is measured from the anchor. Dragging pauses
                // while a two-finger gesture is in progress.
                int findPointerIndex = motionEvent.findPointerIndex(this.pointerId);
                if (findPointerIndex != -1) {
                    float x = motionEvent.getX(findPointerIndex);
                    float y = motionEvent.getY(findPointerIndex);
                    if (!multiTouchTracker.inProgress) {
                        translateView(view, x - this.lastTouchX, y - this.lastTouchY);
                        break;
                    }
                }
                break;
            case 6:
                int pointerIndex = (65280 & action) >> 8;
                if (motionEvent.getPointerId(pointerIndex) != this.pointerId) {
                    return true;
                }
                // The active pointer went up: continue with the other one
                int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                this.lastTouchX = motionEvent.getX(newPointerIndex);
                this.lastTouchY = motionEvent.getY(newPointerIndex);
                this.pointerId = motionEvent.getPointerId(newPointerIndex);
                return true;
            default:
                return true;
        }
        return true;
    }
}
