/*
 * Stand-in for Huawei HMS ML Kit image segmentation, which cannot run here (no HMS Core, no
 * model). The analyzer computes a foreground from the picture itself: the background is the
 * region joined to the image border whose colours stay close to the border colours; everything
 * else is kept as foreground, the background made transparent.
 */
package com.huawei.hms.mlsdk;

import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

public class MLAnalyzerFactory {
    private static final MLAnalyzerFactory INSTANCE = new MLAnalyzerFactory();

    public static MLAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    public MLImageSegmentationAnalyzer getImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        return new MLImageSegmentationAnalyzer(setting);
    }
}
