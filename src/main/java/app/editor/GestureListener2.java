/*
 * Receives a gesture's start, each touch event with its view, the end and cancellation.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;

public interface GestureListener2 {
    void onStart();

    void onEnd();

    void onTouch(View view, MotionEvent event);

    void onCancel();
}
