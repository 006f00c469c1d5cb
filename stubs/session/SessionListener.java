// Stand-in for a Play services session-listener interface (under the name the app's copied classes use):
// started once, then told of session events.
package session;

public interface SessionListener {
    void start();

    void onSessionEvent(SessionEvent sessionEvent);
}
