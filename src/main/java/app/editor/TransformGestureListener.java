/*
 * Declares callbacks for a view's touch, double-tap, rotate and scale gestures, with down, move
 * and up phases for rotate and scale, plus cancellation.
 */
package app.editor;

import android.view.View;

public interface TransformGestureListener {
    void onGestureCancel();

    void onDoubleTap(final View p0);

    void onRotateDown(final View p0);

    void onRotateMove(final View p0);

    void onRotateUp(final View p0);

    void onScaleDown(final View p0);

    void onScaleMove(final View p0);

    void onScaleUp(final View p0);

    void onTouchDown(final View p0);

    void onTouchUp(final View p0);
}
