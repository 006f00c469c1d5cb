package sizing;

import android.content.Context;

import banner.BannerSize;

/**
 * Stand-in for the AdMob adaptive banner sizes (AdSize.get...AdaptiveBannerAdSize) under the name
 * the code uses: a width in dp gets the standard 50 dp banner height; no maximum height is known.
 */
public class BannerSizes {

    public static BannerSize getAdaptiveSize(Context context, int widthDp, int orientation) {
        return new BannerSize(widthDp, 50);
    }

    public static int getMaxHeight(Context context, int orientation) {
        return -1;
    }
}
