package christmas.photo.frame.christmasphotoframe.adutils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Native ads of the ui screens. No ad network is served in this build: no ad loads, so the
 * placeholder shimmer and the ad slot are hidden, as on a failed load.
 */
public class AdLoader {

    public static void loadNative(Activity activity, LinearLayout adLayout, ShimmerFrameLayout shimmer, String firstId, String secondId, String thirdId, int height) {
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
        }
    }

    public static void loadNativeAd(Activity activity, LinearLayout adLayout, ShimmerFrameLayout shimmer, String firstId, String secondId, String thirdId, int height) {
        loadNative(activity, adLayout, shimmer, firstId, secondId, thirdId, height);
    }
}
