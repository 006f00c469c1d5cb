package app.shared;

import android.graphics.Bitmap;

/**
 * The foreground the background remover last cut out of the photo, shared with the screens that
 * edit it next.
 */
public final class BitmapHolder {
    public static Bitmap foregroundBitmap;
}
