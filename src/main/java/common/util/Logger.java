/*
 * Thin wrappers over android.util.Log; the one-argument forms log under the fixed tag "Logger".
 */
package common.util;

import android.util.Log;

/**
 * Log output of the editor screens.
 */
public final class Logger {
    private static final String TAG = "Logger";

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null", because Log rejects a null
        // message with a NullPointerException.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void trace(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
