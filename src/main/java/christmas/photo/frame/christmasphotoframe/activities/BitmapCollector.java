/*
 * Gathers decoded photos for the collage grid. Each loaded bitmap is shrunk if it is taller than
 * wide, then appended to a list shared with sibling collectors. The call that brings that list to
 * expectedCount pushes the bitmaps into the activity's grid view. Every collector then removes
 * itself from the activity's gridItems.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;

import christmas.photo.frame.christmasphotoframe.editor.CustomGridView;

import java.util.ArrayList;
import java.util.Iterator;

public final class BitmapCollector {

    public final CollageActivity activity;
    public final ArrayList bitmaps;
    public final int expectedCount;

    public BitmapCollector(CollageActivity collageActivity, ArrayList bitmapList, int i) {
        this.activity = collageActivity;
        this.bitmaps = bitmapList;
        this.expectedCount = i;
    }

    public final void onBitmapLoaded(Bitmap bitmap) {
        int activityWidth = bitmap.getWidth();
        int activityHeight = bitmap.getHeight();

        // r is at least 1, so only portrait bitmaps shrink. A 600x1200 bitmap gives r = 2 and a
        // 300x600 copy, whose height equals the old width. An 800x600 bitmap gives r = 1 and is
        // kept as it is.
        float r = Math.max(1.0f, ((float) activityHeight) / ((float) activityWidth));

        Bitmap bmp;
        if (r > 1.0f) {
            bmp = Bitmap.createScaledBitmap(bitmap,
                    (int) (((float) activityWidth) / r),
                    (int) (((float) activityHeight) / r), false);
        } else {
            bmp = bitmap;
        }

        this.bitmaps.add(bmp);
        if (this.bitmaps.size() == this.expectedCount) {

            CustomGridView cgv;
            ArrayList fillBitmaps;
            CollageActivity collageActivity;

            collageActivity = this.activity;
            fillBitmaps = this.bitmaps;

            // With fewer photos than layout areas, every area gets the first bitmap in the list,
            // so the order in which loads finish decides which photo repeats.
            if (collageActivity.resultPaths.size() < collageActivity.queShotLayout.getAreaCount()) {
                for (int i = 0; i < collageActivity.queShotLayout.getAreaCount(); i++) {
                    cgv = collageActivity.binding.gridView;
                    bmp = (Bitmap) fillBitmaps.get(0);
                    cgv.addBitmap(bmp);
                }
            } else {
                cgv = collageActivity.binding.gridView;
                Iterator iterator = fillBitmaps.iterator();

                while (iterator.hasNext()) {
                    bmp = (Bitmap) iterator.next();
                    cgv.addBitmap(bmp);
                }

                cgv.postInvalidate();
            }
        }

        this.activity.gridItems.remove(this);
    }
}
