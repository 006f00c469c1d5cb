/*
 * Robolectric tests that feed EraseView hand-built touch events and read back its scale and
 * working bitmap. The gesture in each test is one finger down, a second finger down, then a
 * two-finger move. twoFingers builds the two-pointer events, pinch plays the sequence, and view
 * gives each test a fresh 100 by 100 red picture.
 */
package christmas.photo.frame.christmasphotoframe.eraser.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Two fingers zoom the picture being erased (MultiTouchTracker, TransformGestureListener)
// within the view's scale limits, and erase nothing while they do.
@RunWith(RobolectricTestRunner.class)
public class EraseViewGestureTest {

    /**
     * Both pointers, ids 0 and 1, are fingers on the line y 50; only their x positions vary.
     */
    private static MotionEvent twoFingers(int action, float x0, float x1) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xs = {x0, x1};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 50;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Two pointers, with x and y precision of 1 and no meta, button or edge flags.
        return MotionEvent.obtain(0, 10, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * The fingers start at x 40 and 60, 20 apart and centred on 50; the move spreads them spreadTo
     * apart around the same centre, so 40 doubles the distance.
     */
    private static float pinch(EraseView view, float spreadTo) {
        view.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 50, 0));
        // The pointer index 1 is shifted into the action, so the view sees the second finger
        // arrive.
        view.onTouch(view, twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 60));
        view.onTouch(view, twoFingers(MotionEvent.ACTION_MOVE, 50 - spreadTo / 2, 50 + spreadTo / 2));
        return view.getScaleX();
    }

    private static EraseView view() {
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        EraseView view = new EraseView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(picture);
        return view;
    }

    @Test
    public void spreadingTwoFingersZoomsInAndErasesNothing() {
        EraseView view = view();
        float scale = pinch(view, 40);
        // A doubled finger spread should give a scale near 2; the wide range allows for how the
        // tracker measures it.
        assertTrue("scale " + scale, scale > 1.5f && scale < 2.5f);
        assertEquals(Color.RED, view.Bitmap2.getPixel(40, 50));
        // The pixel under the first finger stays red and curIndx stays -1, so no erase step was
        // recorded.
        assertEquals(-1, view.curIndx);
    }

    @Test
    public void zoomStopsAtTheViewsMaximumScale() {
        EraseView view = view();
        view.maximumScale = 1.5f;
        // A spread of 100 would be 5 times the start; the scale stops at the 1.5 limit set above.
        assertEquals(1.5f, pinch(view, 100), 0.001f);
    }
}
