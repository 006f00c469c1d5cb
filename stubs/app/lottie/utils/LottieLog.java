// Stand-in for Lottie's Logger: errors go to logcat under "LOTTIE".
package app.lottie.utils;

import android.util.Log;

public final class LottieLog {
    public static void error(String message, Throwable error) {
        Log.e("LOTTIE", message, error);
    }
}
