/*
 * Stand-in for the Firebase analytics-connector internal that receives the events string, under
 * the name the app's merged adapter uses.
 */
package events;

public interface EventsReceiver {
    void onEvents(String events);
}
