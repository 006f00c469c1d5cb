package app.editor;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import brush.BrushPaintHolder;

/**
 * Scales targetView to 0.9 while a finger is down and reports 0 on press and 1 on release. The
 * fired flag allows at most one release per press, whether it comes from leaving the bounds or
 * from lifting the finger. A cancelled gesture only restores the scale.
 */
public final class ScaleTouchListener implements View.OnTouchListener {

    public final BrushPaintHolder listener;
    public final View targetView;
    public boolean pressed;
    public Rect bounds;
    public boolean fired;

    public ScaleTouchListener(BrushPaintHolder listener, View targetView) {
        this.listener = listener;
        this.targetView = targetView;
        this.pressed = false;
        this.fired = false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int buttonId = view.getId();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.pressed = true;
            this.fired = false;
            targetView.setScaleX(0.9f);
            targetView.setScaleY(0.9f);
            // The bounds are in parent coordinates. The move check adds the view's left and top to
            // the view-relative event position, so both values are compared in the same space.
            bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            listener.onButtonTouch(buttonId, 0);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && bounds != null) {
            if (!bounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                targetView.setScaleX(1f);
                targetView.setScaleY(1f);
                if (!fired && pressed) {
                    pressed = false;
                    fired = true;
                    listener.onButtonTouch(buttonId, 1);
                }
                // Once the finger is outside the bounds the move is left unconsumed.
                return false;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            targetView.setScaleX(1f);
            targetView.setScaleY(1f);
            if (!fired && pressed && event.getAction() == MotionEvent.ACTION_UP) {
                pressed = false;
                fired = true;
                listener.onButtonTouch(buttonId, 1);
            }
        }
        return true;
    }
}
