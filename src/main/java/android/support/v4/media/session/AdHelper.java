package android.support.v4.media.session;

import android.app.Activity;

import com.jaltanix.customadstimer.AdLoadCallback;

/**
 * Named entry points of the same helper as {@link b_2}, used by the poster lists.
 */
public class AdHelper {

    public static boolean isPremiumUser() {
        return b_2.t();
    }

    public static void showRewardedAd(Activity activity, String key, AdLoadCallback callback) {
        b_2.S(activity, key, callback);
    }

    /** Whether the media permission the reward flow needs is there (b_2.r). */
    public static boolean canShowRewardedAd(Activity activity) {
        return b_2.r(activity);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return b_2.B(activity, permission);
    }
}
