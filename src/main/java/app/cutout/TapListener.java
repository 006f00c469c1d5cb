/*
 * Reports single tap up as handled so a GestureDetector returns true for taps only. All other
 * gestures keep the default false.
 */
package app.cutout;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
