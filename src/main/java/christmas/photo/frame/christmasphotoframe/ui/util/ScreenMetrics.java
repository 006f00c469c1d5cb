package christmas.photo.frame.christmasphotoframe.ui.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels. The fields hold the system display size from the start; init refreshes
 * them from the activity's display. screenSize is the longer side.
 */
public final class ScreenMetrics {
    public static int width;
    public static int height;
    public static int screenWidth;
    public static int screenHeight;
    public static int screenSize;

    static {
        set(Resources.getSystem().getDisplayMetrics());
    }

    public static void init(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        set(metrics);
    }

    private static void set(DisplayMetrics metrics) {
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        screenWidth = width;
        screenHeight = height;
        screenSize = Math.max(width, height);
    }
}
