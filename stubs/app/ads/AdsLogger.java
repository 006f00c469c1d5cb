/*
 * Stand-in for the Google Mobile Ads SDK's internal client logger (an obfuscated gms internal
 * class with no public counterpart), under the name the app's merged ad code uses. Lines go to
 * logcat under the SDK's "Ads" tag.
 */
package app.ads;

import android.util.Log;

public final class AdsLogger {
    public static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void log(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logFailure(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logRemoteFailure(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
