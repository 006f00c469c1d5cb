/*
 * Checks under Robolectric that detectMasks records each transparent rectangle of a frame in the
 * static maskList as x, y, width and height, read from a StringHolder's four values. A red frame
 * with two holes and one transparent pixel must give exactly two entries, and an opaque frame
 * none.
 */
package com.jaltanix.framemasking;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.editor.StringHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Bitmap frameWithHoles() {
        Bitmap frame = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        cut(frame, 60, 40, 30, 20);
        cut(frame, 10, 10, 20, 50);
        frame.setPixel(95, 75, Color.TRANSPARENT); // a speck, not a hole
        return frame;
    }

    /**
     * Clears the half-open box, so cut(frame, 60, 40, 30, 20) clears columns 60 to 89 and rows 40
     * to 59.
     */
    private static void cut(Bitmap bitmap, int x, int y, int w, int h) {
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) {
                bitmap.setPixel(i, j, Color.TRANSPARENT);
            }
        }
    }

    @Test
    public void detectMasksListsEachHoleAsXYWidthHeight() {
        new MainActivity().detectMasks(frameWithHoles());

        // The hole at x 10 is expected first although it was cut second.
        assertEquals(2, MainActivity.maskList.size());
        StringHolder first = (StringHolder) MainActivity.maskList.get(0);
        assertEquals("10 10 20 50", first.firstValue + " " + first.secondValue + " " + first.thirdValue + " " + first.fourthValue);
        StringHolder second = (StringHolder) MainActivity.maskList.get(1);
        assertEquals("60 40 30 20", second.firstValue + " " + second.secondValue + " " + second.thirdValue + " " + second.fourthValue);
    }

    @Test
    public void anOpaqueFrameHasNoHoles() {
        Bitmap frame = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        new MainActivity().detectMasks(frame);
        // maskList is static, so this zero also expects no entries left from the other test.
        assertEquals(0, MainActivity.maskList.size());
    }
}
