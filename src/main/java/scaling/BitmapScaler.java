package scaling;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures the editors scale their pictures to, read once when an editor screen starts.
 * margin is the space (in pixels) kept free around a picture fitted to the screen.
 */
public final class BitmapScaler {
    public static int screenWidth;
    public static int screenHeight;
    public static float density = 1.0f;
    public static int margin;

    public static void initialize(Context context, int margin) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
        BitmapScaler.margin = margin;
    }
}
