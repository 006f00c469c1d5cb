/*
 * Stand-in for the CGE image filter library (org.wysaid, android-gpuimage-plus), whose native
 * library is not available here. Filters run in plain Java on the bitmap's pixels (see
 * CGEImageHandler for the rules understood); the result is computed from the input image.
 */
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {

    /** Loads the images a filter rule names (LUTs, blend textures), usually from the app's assets. */
    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    static LoadImageCallback loadImageCallback;
    static Object loadImageCallbackArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageCallbackArg = arg;
    }

    /** Applies a filter rule string to a bitmap and returns a new bitmap. */
    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        CGEImageHandler handler = new CGEImageHandler();
        handler.initWithBitmap(bmp);
        handler.setFilterWithConfig(config);
        handler.setFilterIntensity(intensity);
        handler.processFilters();
        return handler.getResultBitmap();
    }
}
