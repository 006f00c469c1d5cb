// Stand-in for the measurement SDK's internal log service as its app receiver uses it: an error
// log and an info log, both written to logcat.
package overlay;

import android.util.Log;

public class AnalyticsService {
    public static final class LogChannel {
        private final int priority;

        LogChannel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(this.priority, "FA", message);
        }
    }

    public final LogChannel errorLog = new LogChannel(Log.ERROR);
    public final LogChannel infoLog = new LogChannel(Log.INFO);
}
