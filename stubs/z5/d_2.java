/*
 * Stand-in for Firebase In-App Messaging (obfuscated names as the app uses them), which has no
 * campaign server here: no in-app message is ever triggered or shown.
 */
package z5;

import android.util.Log;

/** Logging: a writes a debug line. */
public final class d_2 {
    private d_2() {
    }

    public static void a(String message) {
        Log.d("FIAM.Display", message);
    }
}
