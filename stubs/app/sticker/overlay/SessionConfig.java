// Stand-in for the measurement SDK's internal session state (renamed): the session start flag,
// the pause and last-start times and the referrer.
package app.sticker.overlay;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionConfig {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Stamp pauseTimer = new Stamp();
    public final Stamp lastStart = new Stamp();
    public final AtomicReference<String> referrer = new AtomicReference<>();
    public long timeoutMillis = 1800000L;

    public boolean isExpired(long now) {
        return now - pauseTimer.value > timeoutMillis;
    }

    public static final class Stamp {
        public long value;

        public void record(long value) {
            this.value = value;
        }
    }
}
