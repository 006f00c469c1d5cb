/*
 * Stand-in for the gesture listener type the app's merged classes name (GestureDetector's
 * OnGestureListener).
 */
package gestures;

import android.view.GestureDetector;

public interface GestureCallback extends GestureDetector.OnGestureListener {
}
