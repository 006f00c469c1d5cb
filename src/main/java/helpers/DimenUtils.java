package helpers;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import permissions.AdRequestBuilder;

/**
 * Permission check of the image picker.
 */
public final class DimenUtils {
    /** Granted: the listener's job runs now; not granted: the listener asks for it. */
    public static void requestPermission(Activity activity, String permission, AdRequestBuilder listener) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onGranted();
        } else {
            listener.onNeedPermission();
        }
    }
}
