// Stand-in for Firebase In-App Messaging's analytics event holder (library internal, renamed).
package messaging;

import events.EventBus;

public final class AnalyticsHolder {
    public EventBus eventBus = new EventBus();
    public Object subscription;
}
