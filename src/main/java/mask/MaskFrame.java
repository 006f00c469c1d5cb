package mask;

import android.graphics.Bitmap;

/**
 * A photo frame of the mask style list: the mask that cuts the photo and the frame drawn over it.
 */
public final class MaskFrame {
    public final Bitmap mask;
    public final Bitmap frame;

    public MaskFrame(Bitmap mask, Bitmap frame) {
        this.mask = mask;
        this.frame = frame;
    }
}
