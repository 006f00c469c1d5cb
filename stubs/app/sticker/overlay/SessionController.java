// Stand-in for the measurement SDK's internal session manager (renamed): events go to logcat.
package app.sticker.overlay;

import android.os.Bundle;
import android.util.Log;

public final class SessionController {
    public Object owner = new ClickListener();
    private final SessionConfig config = new SessionConfig();
    private final StickerDownloadTask log = new StickerDownloadTask();
    private final Measurement measurement = new Measurement();

    public void ensureInitialized() {
    }

    public void ensureCurrent() {
    }

    public SessionConfig getConfig() {
        return config;
    }

    public StickerDownloadTask logger() {
        return log;
    }

    public Measurement measurement() {
        return measurement;
    }

    public static final class Measurement {
        public void setUserProperty(long timestamp, Object value, String origin, String name) {
            Log.d("Measurement", "user property " + name + "=" + value);
        }

        public void logEvent(long timestamp, Bundle params, String origin, String name) {
            Log.d("Measurement", "event " + name + " " + params);
        }
    }
}
