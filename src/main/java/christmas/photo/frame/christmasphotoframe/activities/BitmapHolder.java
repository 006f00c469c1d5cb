/*
 * Holds a shared bitmap array and an index; setBitmap writes element 0 of the array for every
 * index, so all holders of that array see the new bitmap.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public final int index;
    public final Bitmap[] bitmaps;

    public BitmapHolder(Bitmap[] bitmaps, int index) {
        this.index = index;
        this.bitmaps = bitmaps;
    }

    public final void setBitmap(Bitmap bitmap) {
        switch (index) {
            case 0:

                this.bitmaps[0] = bitmap;
                return;
            default:

                this.bitmaps[0] = bitmap;
                return;
        }

    }
}
