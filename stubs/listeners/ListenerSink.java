// Stand-in for Firebase In-App Messaging's analytics connector (library internal, renamed).
package listeners;

import analytics.AnalyticsListener;

public interface ListenerSink {
    void subscribe(AnalyticsListener listener);
}
