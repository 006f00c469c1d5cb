/*
 * Stand-in for Huawei HMS ML Kit image segmentation, which cannot run here (no HMS Core, no
 * model). The analyzer computes a foreground from the picture itself: the background is the
 * region joined to the image border whose colours stay close to the border colours; everything
 * else is kept as foreground, the background made transparent.
 */
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

public class MLFrame {
    private final Bitmap bitmap;

    MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getPreviewBitmap() {
        return bitmap;
    }

    public static class Creator {
        private Bitmap bitmap;

        public Creator setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public MLFrame create() {
            return new MLFrame(bitmap);
        }
    }
}
