package consent.dialog;

import android.view.WindowManager;

/**
 * Lets a full-screen window draw into the display cutout area (API 28 and up).
 */
public final class WindowLayoutHelper {
    public static void applyDisplayCutout(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
