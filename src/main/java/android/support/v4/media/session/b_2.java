package android.support.v4.media.session;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaltanix.customadstimer.AdDismissListener;
import com.jaltanix.customadstimer.AdEventListener;
import com.jaltanix.customadstimer.AdLoadCallback;
import com.jaltanix.customadstimer.AdManager;
import com.jaltanix.customadstimer.ChainedCallback;
import com.jaltanix.customadstimer.OnAdCompleteListener;

import app.ads.AdHelpers;
import app.adutil.AdUtils;
import christmas.photo.frame.christmasphotoframe.R;
import webview.compat.CompatAdapter;

import java.util.ArrayList;

/**
 * The app's ad, premium and permission helper (statics merged here by the shrinker).
 * Placements are named by key ("Interstitial_...", "Banner_...", "Native_...", "Reward_...") and
 * switched on or off by the app config (AdUtils.shouldShowAd). A placement that is on goes to
 * AdManager with the ad ids of its kind (AdUtils); when the network has no ad, AdManager's own
 * fallback runs (the store's custom ad where the data holds one) and the caller goes on. Premium
 * users and placements that are off get no ad: the caller goes on at once.
 */
public class b_2 {

    /** Premium (ads removed): the flag that the billing glue (PremiumStatusTask) stores. */
    public static boolean t() {
        return utils.ViewUtils.getBoolean("is_premium_user");
    }

    /** A placement that may show an ad: not premium and switched on. */
    private static boolean on(String key) {
        return !t() && AdUtils.shouldShowAd(key);
    }

    /**
     * Interstitial for the placement key, then the callback: AdManager shows the loaded ad (behind
     * its loader when the config asks for one) at most once per interval, else the app's own
     * interstitial (AdHelpers); the callback runs when that is over and the next ad is loaded.
     */
    public static void O(Activity activity, String key, OnAdCompleteListener callback) {
        showInterstitial(activity, key, callback, true);
    }

    /** Interstitial before an effect screen action or the splash's start: the ad loaded ahead, if any. */
    public static void P(Activity activity, String key, OnAdCompleteListener callback) {
        showInterstitial(activity, key, callback, false);
    }

    private static void showInterstitial(Activity activity, String key, OnAdCompleteListener callback, boolean timed) {
        if (!on(key)) {
            if (callback != null) {
                callback.onAdCompleted();
            }
            return;
        }
        int loaderTime = utils.ViewUtils.preferences.getInt("loading_time_in_milliseconds_before_inter_ad", 0);
        AdManager.showAdWithCallback(activity, utils.ViewUtils.getBoolean("show_loader_before_inter_ad"), R.layout.dialog_ad_loading,
                loaderTime, timed, new InterstitialEvents(activity, new ChainedCallback(callback, activity, 0)));
    }

    /** Banner into container; with the placement off the slot goes away, and the shimmer always. */
    public static void N(Activity activity, ViewGroup container, View shimmer, String key) {
        if (on(key)) {
            AdManager.showBannerAd(activity, container, shimmer, AdUtils.BannerAdId1, AdUtils.BannerAdId2, AdUtils.BannerAdId3, 1);
            return;
        }
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
        AdUtils.hideView(container, key);
    }

    /** Native ad into container; with the placement off the callback hears it and the slot goes away. */
    public static void Q(Activity activity, ViewGroup container, View shimmer, String key, int layoutId, AdDismissListener callback) {
        if (on(key)) {
            AdManager.showNativeAd(activity, container, shimmer, AdUtils.NativeAdId1, AdUtils.NativeAdId2, AdUtils.NativeAdId3, layoutId, callback);
            return;
        }
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
        AdUtils.hideAdView(callback, container, key, null);
    }

    /** Native ad for the list slot at position (ads holds the slots); off: as Q. */
    public static void R(Activity activity, LinearLayout container, ShimmerFrameLayout shimmer, String key, int layoutId, ArrayList ads, int position, CompatAdapter callback) {
        if (on(key)) {
            AdManager.showNativeAdInList(activity, container, shimmer, AdUtils.NativeAdId1, AdUtils.NativeAdId2, AdUtils.NativeAdId3, layoutId, ads, position, callback);
            return;
        }
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
        AdUtils.hideAdView(callback, container, key, null);
    }

    /** Rewarded ad; with no ad (or the placement off) the callback gets onAdClosed, no reward. */
    public static void S(Activity activity, String key, AdLoadCallback callback) {
        if (on(key)) {
            AdManager.showRewardedAd(activity, AdUtils.RewardAdId1, AdUtils.RewardAdId2, AdUtils.RewardAdId3, callback);
            return;
        }
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /** Called by the screens the splash opens: the interstitial for the next screens is loaded. */
    public static void M(Activity activity) {
        AdUtils.showInterstitialAd(activity);
    }

    /**
     * The interstitial's events from AdManager: closed (or none could be shown) ends the placement;
     * no ad ready hands it to the app's own interstitial, which ends it too.
     */
    private static final class InterstitialEvents implements AdEventListener {
        private final Activity activity;
        private final OnAdCompleteListener done;

        InterstitialEvents(Activity activity, OnAdCompleteListener done) {
            this.activity = activity;
            this.done = done;
        }

        /** Told just before an ad shows and when it closed (onAdShown follows then). */
        @Override
        public void onAdFailed() {
        }

        @Override
        public void onAdShown() {
            done.onAdCompleted();
        }

        @Override
        public void onAdClicked() {
            AdHelpers.showInterstitialAd(activity, done);
        }
    }

    /** Reports a caught error. */
    public static void T(Throwable throwable) {
        Log.e("AppError", String.valueOf(throwable), throwable);
    }

    /** In-app messaging debug log. */
    public static void w(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", message);
        }
    }

    /** In-app messaging info log. */
    public static void x(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
            Log.i("FIAM.Headless", message);
        }
    }

    /** Media permission for picking photos: images on 33+, storage write below. */
    public static boolean r(Context context) {
        if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0;
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /** Storage read permission for the stores: images on 33+, storage read below. */
    public static boolean q(Context context) {
        if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0;
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    /** The rationale is due for permission (the user refused it before). */
    public static boolean B(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** Sets (null clears) the long-press tooltip of a view, e.g. a tab. */
    public static void K(View view, CharSequence text) {
        TooltipCompat.setTooltipText(view, text);
    }

    /** Thumbnail of the gallery image with this id, turned by its orientation in degrees. */
    public static Bitmap p(Context context, long id, Integer orientation) {
        Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, null);
        if (thumbnail == null || orientation == null || orientation.intValue() == 0) {
            return thumbnail;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate((float) orientation.intValue());
        return Bitmap.createBitmap(thumbnail, 0, 0, thumbnail.getWidth(), thumbnail.getHeight(), matrix, true);
    }
}
