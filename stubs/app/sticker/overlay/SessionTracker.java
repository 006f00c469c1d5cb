// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the session tracker, with its
// session timeout.
package app.sticker.overlay;

public class SessionTracker {
    public final Timeout timeout = new Timeout();
    public long lastRecordedMillis;

    public void record(long elapsedMillis, boolean force, boolean fromForeground) {
        this.lastRecordedMillis = elapsedMillis;
    }

    public static class Timeout {
        public void cancel() {
        }
    }
}
