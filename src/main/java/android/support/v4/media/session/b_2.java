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

import com.jaltanix.customadstimer.AdDismissListener;
import com.jaltanix.customadstimer.AdLoadCallback;
import com.jaltanix.customadstimer.OnAdCompleteListener;

import java.util.ArrayList;

/**
 * The app's ad, premium and permission helper (statics merged here by the shrinker).
 * Placements are named by key ("Interstitial_...", "Banner_...", "Native_...", "Reward_...").
 * The ad networks are stand-ins in this build, so no placement gets an ad: every call takes the
 * path the app takes when no ad is available, and the caller goes on.
 */
public class b_2 {

    /** Premium (ads removed): the flag that the billing glue (PremiumStatusTask) stores. */
    public static boolean t() {
        return utils.ViewUtils.getBoolean("is_premium_user");
    }

    /** Interstitial for the placement key, then the callback; with no ad the callback runs at once. */
    public static void O(Activity activity, String key, OnAdCompleteListener callback) {
        if (callback != null) {
            callback.onAdCompleted();
        }
    }

    /** Interstitial before an effect screen action (same rule as O). */
    public static void P(Activity activity, String key, OnAdCompleteListener callback) {
        if (callback != null) {
            callback.onAdCompleted();
        }
    }

    /** Banner into container; with no ad the shimmer goes away, and for premium users the slot too. */
    public static void N(Activity activity, ViewGroup container, View shimmer, String key) {
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
        if (container != null && t()) {
            container.setVisibility(View.GONE);
        }
    }

    /** Native ad into container; with no ad the callback hears it and the shimmer goes away. */
    public static void Q(Activity activity, ViewGroup container, View shimmer, String key, int layoutId, AdDismissListener callback) {
        if (callback != null) {
            callback.onDismissed();
        }
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
    }

    /** Native ad for the list slot at position (ads holds the slots); no ad: as Q. */
    public static void R(Activity activity, ViewGroup container, View shimmer, String key, int layoutId, ArrayList ads, int position, AdDismissListener callback) {
        if (callback != null) {
            callback.onDismissed();
        }
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
    }

    /** Rewarded ad; with no ad the callback gets onAdClosed (nothing was shown, no reward). */
    public static void S(Activity activity, String key, AdLoadCallback callback) {
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /**
     * Called by the screens the splash opens: the interstitial for the next screens would be
     * requested here; the ad network is a stand-in, so nothing is requested.
     */
    public static void M(Activity activity) {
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
