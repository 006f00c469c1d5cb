package analytics;

import android.os.Bundle;

/**
 * Stand-in for the Firebase Analytics connector interface as Crashlytics and the merged classes
 * use it: logs an event under an origin.
 */
public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
