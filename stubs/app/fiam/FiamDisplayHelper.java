// Stand-in for Firebase In-App Messaging's window manager helper: the message on screen and the
// activity window's insets.
package app.fiam;

import android.app.Activity;
import android.graphics.Rect;

public class FiamDisplayHelper {
    public FiamView currentView;

    public static Rect getInsets(Activity activity) {
        Rect visible = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
        return new Rect(0, visible.top, 0, 0);
    }
}
