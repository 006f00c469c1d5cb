/*
 * Callbacks for touch, double-tap, scale and rotate gestures on a view; scale and rotate each
 * report down, move and up phases, and cancel carries no view.
 */
package app.editor;

import android.view.View;

/**
 * Interface that listens for gestures in monitored views.
 */
public interface GestureListener {

    void onDoubleTap(View view);

    void onTouchDown(View view);

    void onTouchUp(View view);

    void onScaleDown(View view);

    void onScaleMove(View view);

    void onScaleUp(View view);

    void onRotateDown(View view);

    void onRotateMove(View view);

    void onRotateUp(View view);

    void onGestureCancel();
    
}
