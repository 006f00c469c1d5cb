package app.util;

import android.graphics.Bitmap;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Runs a filter configuration string over a bitmap at full intensity.
 */
public final class LayoutInflaterUtils {

    /** The first argument is the caller's GL holder, which the filter library does not need. */
    public static Bitmap applyFilter(Object glHolder, Bitmap bitmap, String config) {
        return CGENativeLibrary.filterImage_MultipleEffects(bitmap, config, 1.0f);
    }
}
