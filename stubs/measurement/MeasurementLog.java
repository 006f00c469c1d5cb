package measurement;

import android.util.Log;

/**
 * Stand-in for the Google Analytics for Firebase (play-services-measurement) internal log
 * component: a loggable-level check and the warning channel.
 */
public class MeasurementLog {
    public final Channel warning = new Channel(Log.WARN);

    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }

    /** One log level of the measurement log. */
    public static class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(Object arg, String message) {
            Log.println(this.level, "FA", message + ": " + arg);
        }
    }
}
