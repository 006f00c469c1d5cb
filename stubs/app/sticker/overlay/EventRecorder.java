// Stand-in for the measurement SDK's event recorder (renamed): events go to logcat.
package app.sticker.overlay;

import android.os.Bundle;
import android.util.Log;

public class EventRecorder {
    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
        Log.d("Measurement", "event " + origin + "/" + name + " " + params);
    }
}
