/*
 * Callback that receives the segmentation cut-out, mask and offsets.
 */
package segmentation;

import android.graphics.Bitmap;

public interface SegmentationListener {
    void onSegmentationDone(Bitmap croppedBitmap, Bitmap maskBitmap, int offsetX, int offsetY);
}
