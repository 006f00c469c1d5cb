/*
 * Stand-in for the Google Mobile Ads SDK (AdMob) banner API, under the names the app uses for it
 * (banner.BannerView = AdView, BannerSize = AdSize, BannerRequest = AdRequest, adapi.* = the ad
 * listener types). No ad server exists here: a load fails with "no fill" through the listener,
 * so the app takes its no-ad path.
 */
package sizing;

import android.content.Context;

import banner.BannerSize;

/** Adaptive banner sizes, worked out from the width as the SDK does (height about 15%, 50..90 dp). */
public final class BannerSizes {
    private BannerSizes() {
    }

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize: widthDp wide, orientation 0 = current. */
    public static BannerSize getAdaptiveSize(Context context, int widthDp, int orientation) {
        int height = Math.max(50, Math.min(90, Math.round(widthDp * 0.15f)));
        return new BannerSize(widthDp, height);
    }

    /** The largest inline adaptive banner height in dp: the screen height (orientation 0 = current). */
    public static int getMaxHeight(Context context, int orientation) {
        if (context == null) {
            return -1;
        }
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.round(dm.heightPixels / dm.density);
    }
}
