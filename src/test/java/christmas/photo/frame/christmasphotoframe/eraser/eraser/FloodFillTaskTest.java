/*
 * Robolectric tests of FloodFillTask on an EraseView. viewOfTwoHalves paints a 20 by 10 picture
 * whose ten left columns hold one colour and whose right columns hold another. tap sets the view's
 * point, runs the task with the colour found there in Bitmap3, blocks until it finishes and idles
 * the looper so its result reaches the view. The tests then read Bitmap2, where cleared pixels
 * read 0, along with curIndx, undo and redo.
 */
package christmas.photo.frame.christmasphotoframe.eraser.eraser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The eraser's magic tool: a tap clears the area of the tapped colour, as one undo step.
@RunWith(RobolectricTestRunner.class)
public class FloodFillTaskTest {

    private static EraseView viewOfTwoHalves(int left, int right) {
        Bitmap picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 10; y++) {
                picture.setPixel(x, y, x < 10 ? left : right);
            }
        }
        EraseView view = new EraseView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(picture);
        return view;
    }

    private static void tap(EraseView view, int x, int y) throws Exception {
        // The task reads the tapped position from the view's point, so it is set before the task
        // is built.
        view.point = new Point(x, y);
        FloodFillTask task = new FloodFillTask(view, view.Bitmap3.getPixel(x, y), 0);
        task.execute(new Void[0]);
        // get blocks until the background fill ends; the idle that follows runs the result step on
        // the main thread.
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void magicFillClearsTheTappedColourAndUndoRedoReplayIt() throws Exception {
        EraseView view = viewOfTwoHalves(Color.RED, Color.BLUE);
        tap(view, 3, 5);

        // The whole left half clears, from the tap point to its far corner at (9, 8), while the
        // right half keeps its blue.
        assertEquals(0, view.Bitmap2.getPixel(3, 5));
        assertEquals(0, view.Bitmap2.getPixel(9, 8));
        assertEquals(Color.BLUE, view.Bitmap2.getPixel(12, 5));
        // The fill is stored as one undo step, at index 0.
        assertEquals(0, view.curIndx);

        view.undoChange();
        assertEquals(Color.RED, view.Bitmap2.getPixel(3, 5));
        view.redoChange();
        assertEquals(0, view.Bitmap2.getPixel(3, 5));
    }

    @Test
    public void toleranceDecidesWhetherANearShadeGoesToo() throws Exception {
        // 0xFF808080 and 0xFF9A7060 differ by 26, 16 and 32 per channel.
        EraseView strict = viewOfTwoHalves(0xFF808080, 0xFF9A7060);
        tap(strict, 3, 5);
        // At the default tolerance the other half survives.
        assertEquals(0xFF9A7060, strict.Bitmap2.getPixel(15, 5));

        EraseView loose = viewOfTwoHalves(0xFF808080, 0xFF9A7060);
        // 40 is above the largest channel gap of 32, so the neighbouring shade clears too.
        loose.setThreshold(40);
        tap(loose, 3, 5);
        assertEquals(0, loose.Bitmap2.getPixel(15, 5));
    }
}
