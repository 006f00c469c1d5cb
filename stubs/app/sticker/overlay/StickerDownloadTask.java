// Stand-in for the measurement SDK's internal logger (renamed): writes to logcat.
package app.sticker.overlay;

import android.util.Log;

public final class StickerDownloadTask {
    public final SessionLog sessionLog = new SessionLog();

    public static final class SessionLog {
        public void info(String message) {
            Log.i("Measurement", message);
        }

        public void log(Object value, String message) {
            Log.v("Measurement", message + " " + value);
        }
    }
}
