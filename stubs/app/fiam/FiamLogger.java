// Stand-in for Firebase In-App Messaging's display logger: writes to logcat.
package app.fiam;

import android.util.Log;

public final class FiamLogger {
    private FiamLogger() {
    }

    public static void log(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void logValues(String label, int first, int second) {
        Log.d("FIAM.Display", label + ": (" + first + ", " + second + ")");
    }
}
