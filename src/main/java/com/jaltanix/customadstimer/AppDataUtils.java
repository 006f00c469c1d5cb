package com.jaltanix.customadstimer;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.concurrent.TaskRunnable;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingAdCallback;
import config.ConfigTask;

/**
 * The ad-timer module's app data: set up once by the Application (T), then the app config and
 * ad data calls of the loading screen and the store calls of the home screen.
 * The config address and its key come from the module's native library (appURL, securityKey);
 * they stay hidden, and where the library is missing the call throws UnsatisfiedLinkError,
 * which the caller catches.
 */
public class AppDataUtils {
    public static Handler E = new Handler(Looper.getMainLooper());
    public static Handler mainHandler = E;
    public static Handler handler = E;
    /** Set when the loading screen must check for an update on its next resume. */
    public static boolean F;
    public static String environment = "production";
    public static Context appContext;
    public static String packageName;
    /** Simple names of the screens on which no app-open ad is shown when the app comes back. */
    public static ArrayList<String> backAdsScreens = new ArrayList<>();
    /** Shared worker pool for the config, store and ad data calls; idle threads end on their own. */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static native String appURL();

    public static native String securityKey();

    /** Module set-up, called from Application.onCreate. */
    public static void T(Context context, String pkg, ArrayList<String> backAds) {
        appContext = context.getApplicationContext();
        packageName = pkg;
        if (backAds != null) {
            backAdsScreens = backAds;
        }
    }

    /** Offline start: no config and no ads to load, so the loading screen goes on at once. */
    public static void V(Activity activity, OnAdCompleteListener listener) {
        if (listener != null) {
            listener.onAdCompleted();
        }
    }

    /** The app config could not be fetched: the copy cached under "app_data" is used instead. */
    public static void loadAppData(LoadingActivity activity, LoadingAdCallback callback) {
        String cached = utils.ViewUtils.getString("app_data");
        EXECUTOR.execute(new ConfigLoadTask(cached, activity, callback));
    }

    /** The store's app list (cross-promotion), answered to callback. */
    public static void loadAppData(Activity activity, DataCallback callback) {
        EXECUTOR.execute(new TaskRunnable(callback, 18, activity));
    }

    /**
     * Fetches the custom ad data of the store when online and not premium; the task (if any) is
     * posted when the call ends, or at once when it is not made.
     */
    public static void initAdsIfAllowed(Activity activity, ConfigTask task) {
        if (activity != null && !utils.ViewUtils.getBoolean("is_premium_user") && isOnline(activity)) {
            EXECUTOR.execute(new TaskRunnable(task, 19, activity));
        } else {
            postErrorCallback(task, "API not call : ads not allowed.");
        }
    }

    /** Logs the outcome of the ad data call and posts the waiting task on the main thread. */
    public static void postErrorCallback(ConfigTask task, String message) {
        Log.d("AppDataUtils", message);
        if (task != null) {
            mainHandler.post(task);
        }
    }

    public static int getScreenWidthDp(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }

    public static byte[] hexStringToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length - 1; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
