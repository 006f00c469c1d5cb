package app.editor;

import android.view.View;

/**
 * Told about touches on a movable text or sticker view: down, up, double tap, and a cancelled
 * gesture (the toolbar hidden while nothing is selected).
 */
public interface GestureListener3 {
    void onTouchDown(View view);
    void onTouchUp(View view);
    void onDoubleTap(View view);
    void onGestureCancel();

    /** The resize handle of a sticker is pressed, dragged and released. */
    default void onScaleDown(View view) {
    }

    default void onScaleMove(View view) {
    }

    default void onScaleUp(View view) {
    }

    /** The rotate handle of a sticker is pressed, dragged and released. */
    default void onRotateDown(View view) {
    }

    default void onRotateMove(View view) {
    }

    default void onRotateUp(View view) {
    }
}
