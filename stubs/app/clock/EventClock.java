// Stand-in for a Google Play services internal clock (System.currentTimeMillis based).
package app.clock;

public class EventClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
