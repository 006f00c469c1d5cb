/*
 * Receives the touch-down and touch-up views from GestureTouchListener when a layout is set as its
 * target.
 */
package app.editor;

import android.view.View;

public interface TouchCallback {
    void onTouchDown2(View v);
    void onTouchUp2(View v);
}
