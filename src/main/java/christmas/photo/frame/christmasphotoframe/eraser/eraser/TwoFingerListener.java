package christmas.photo.frame.christmasphotoframe.eraser.eraser;

import android.view.View;

/**
 * What a MultiTouchTracker reports while two fingers transform a view: D when a two-finger gesture
 * starts or restarts (a finger changed), then C for each step of it. Both do nothing here.
 */
public abstract class TwoFingerListener {
    public void C(View view, MultiTouchTracker multiTouchTracker) {
    }

    public void D(MultiTouchTracker multiTouchTracker) {
    }
}
