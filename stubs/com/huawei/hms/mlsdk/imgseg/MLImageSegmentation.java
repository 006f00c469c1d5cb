/*
 * Stand-in for Huawei HMS ML Kit image segmentation, which cannot run here (no HMS Core, no
 * model). The analyzer computes a foreground from the picture itself: the background is the
 * region joined to the image border whose colours stay close to the border colours; everything
 * else is kept as foreground, the background made transparent.
 */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {
    private final Bitmap foreground;

    MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    /** The input picture with its background made transparent. */
    public Bitmap getForeground() {
        return foreground;
    }
}
