/*
 * Stand-in for Huawei HMS ML Kit image segmentation, which cannot run here (no HMS Core, no
 * model). The analyzer computes a foreground from the picture itself: the background is the
 * region joined to the image border whose colours stay close to the border colours; everything
 * else is kept as foreground, the background made transparent.
 */
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {
    public static final int BODY_SEG = 0;
    public static final int IMAGE_SEG = 1;

    final int analyzerType;

    MLImageSegmentationSetting(int analyzerType) {
        this.analyzerType = analyzerType;
    }

    public static class Factory {
        private int analyzerType = BODY_SEG;

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(analyzerType);
        }
    }
}
