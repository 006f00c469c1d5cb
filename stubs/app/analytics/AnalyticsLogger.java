package app.analytics;

import android.os.Bundle;

/**
 * Stand-in for the Firebase Analytics connector interface: logs an event under an origin.
 */
public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
