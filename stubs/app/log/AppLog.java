/*
 * Stand-in for the internal logger of the image-loading library whose storage helper the app
 * merged into app.media.BitmapUtils.getCacheDirectory (its private log(priority, throwable,
 * message, args) method; the library is not served here). Writes to logcat.
 */
package app.log;

import android.util.Log;

public final class AppLog {
    public static final String TAG = "ImageLoader";

    public static void logWithStackTrace(int priority, Throwable throwable, String message, Object... args) {
        String text = args.length > 0 ? String.format(message, args) : message;
        if (throwable != null) {
            text = text + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, TAG, text);
    }
}
