// Stand-in for WorkManager's internal Logger (androidx.work.Logger), which the copied constraint
// trackers use: tags get the "WM-" prefix (cut to 23 characters) and debug lines go to logcat.
package logging;

import android.util.Log;

public class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    public static String withPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() >= 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
