package common.util;

import android.widget.Toast;

import christmas.photo.frame.christmasphotoframe.MainApplication;

/**
 * Short messages of the editor screens, shown through the application context.
 */
public final class ToastUtils {

    public static void show(int resId) {
        Toast.makeText(MainApplication.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
