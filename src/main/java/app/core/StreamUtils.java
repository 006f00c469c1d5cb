/*
 * Routes each version-gated platform call through one static method: byte copying between streams,
 * the text cursor drawable, and setting or clearing the notification delegate. copy returns the
 * number of bytes written.
 */
package app.core;

import android.app.NotificationManager;
import android.os.FileUtils;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * Calls that exist from API 29 on, kept apart from their callers' version checks.
 */
public final class StreamUtils {

    public static long copy(InputStream in, OutputStream out) throws IOException {
        return FileUtils.copy(in, out);
    }

    public static void applyCursorStyle(TextView textView) {
        textView.setTextCursorDrawable(R.drawable.custom_cursor_color);
    }

    public static void setDelegate(NotificationManager notificationManager) {
        // Lets the named Google Play services package post notifications on the app's behalf;
        // clearDelegate's null revokes it.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
