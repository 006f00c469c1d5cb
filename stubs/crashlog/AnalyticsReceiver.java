/*
 * Stand-in for Firebase Crashlytics internals (under the names the app's merged dispatcher uses).
 * No report backend here: breadcrumbs go to logcat, nothing is sent.
 */
package crashlog;

/** The breadcrumb receiver of analytics events: its session tracker. */
public class AnalyticsReceiver {
    public final SessionTracker tracker;

    public AnalyticsReceiver(SessionTracker tracker) {
        this.tracker = tracker;
    }
}
