// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: a long value kept in the
// measurement preferences (the first-run time).
package app.sticker.overlay;

public class EventStore {
    private long value;

    public long get() {
        return this.value;
    }

    public void set(long value) {
        this.value = value;
    }
}
