/*
 * Stand-in for Lottie's internal L / Logger (trace sections and error log), under the name the
 * app's merged classes use; errors go to logcat under "LOTTIE".
 */
package logging;

import android.util.Log;

public final class LottieLog {
    private LottieLog() {
    }

    public static void startSection() {
    }

    public static void error(String message) {
        Log.e("LOTTIE", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("LOTTIE", message, error);
    }
}
