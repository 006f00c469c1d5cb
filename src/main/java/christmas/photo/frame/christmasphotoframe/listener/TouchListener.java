package christmas.photo.frame.christmasphotoframe.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tap callback of the views AppUtils gives a press effect: called once when the finger is
 * lifted inside the view.
 */
public interface TouchListener {
    void onTouch(View view, MotionEvent event);
}
