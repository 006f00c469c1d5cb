// Stand-in for Crashlytics' Logger: info and error lines to logcat under "FirebaseCrashlytics".
package app.crash;

import android.util.Log;

public class Logger {
    public static final Logger instance = new Logger();

    public void info(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void error(String message, Throwable error) {
        Log.e("FirebaseCrashlytics", message, error);
    }
}
