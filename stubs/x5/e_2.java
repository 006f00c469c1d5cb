/*
 * Stand-in for Firebase In-App Messaging (obfuscated names as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package x5;

import android.app.Activity;

/**
 * The in-app message display: C is the message being shown, D its callbacks, n the display's
 * window manager. e shows the active message over an activity; here it shows nothing.
 */
public class e_2 {
    public J5.i_2 C;
    public v5.s_2 D;
    public final Object n = new Object();

    public void e(Activity activity) {
        z5.d_2.a("In-app messages are not shown in this build");
    }
}
