/*
 * Stand-in for Google Analytics for Firebase (play-services-measurement) internals, under the
 * names the app's merged adapter uses. No measurement backend here: log lines go to logcat.
 */
package app.sticker.overlay;

import android.util.Log;

/** One log level of the measurement log, with its one-, two- and three-argument forms. */
public class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String format) {
        Log.println(priority, "FA", format);
    }

    public void logOneArg(Object arg, String format) {
        Log.println(priority, "FA", format + ": " + arg);
    }

    public void logTwoArgs(Object arg, String format, Object arg2) {
        Log.println(priority, "FA", format + ": " + arg + ", " + arg2);
    }

    public void logThreeArgs(String format, Object arg, Object arg2, Object arg3) {
        Log.println(priority, "FA", format + ": " + arg + ", " + arg2 + ", " + arg3);
    }
}
