// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: its logger, with the
// info, debug, error, warning and verbose channels, all to logcat under "FA".
package app.sticker.overlay;

import android.util.Log;

public class Diagnostics {
    public final Channel infoLog = new Channel(Log.INFO);
    public final Channel debugLog = new Channel(Log.DEBUG);
    public final Channel errorLog = new Channel(Log.ERROR);
    public final Channel warningLog = new Channel(Log.WARN);
    public final Channel verboseLog = new Channel(Log.VERBOSE);

    public static class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(this.priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(Object first, String message, Object second) {
            log(message + ": " + first + ", " + second);
        }
    }
}
