/*
 * Turns a press-and-hold on a button into repeated clicks. A press clicks at once and schedules
 * repeater on the main-thread handler, and a lift or cancel unschedules it. The same repeater
 * instance is used for every press, which is what lets removeCallbacks find the pending post.
 */
package app.touch;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.editor.TaskRunnable;

/**
 * Clicks clickListener (with view) once when a nudge button goes down, then again every
 * repeatInterval ms after a first pause while it is held, until it is released.
 */
public final class HoldToRepeatTouchListener implements View.OnTouchListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int initialInterval = 400;
    public final int repeatInterval = 100;
    public final View view;
    public final View.OnClickListener clickListener;
    public final TaskRunnable repeater = new TaskRunnable(this, 18);

    public HoldToRepeatTouchListener(View view, View.OnClickListener clickListener) {
        this.view = view;
        this.clickListener = clickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View touched, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clearing first means a new press cannot leave an earlier post pending, so only
                // one scheduled run exists at a time.
                this.handler.removeCallbacks(this.repeater);
                this.handler.postDelayed(this.repeater, this.initialInterval);
                // The first click happens at once; the scheduled run is due 400 ms after the
                // press.
                this.clickListener.onClick(this.view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.handler.removeCallbacks(this.repeater);
                return true;
            // Moves and other actions return false, which leaves the view's own handling in place.
            default:
                return false;
        }
    }
}
