// Stand-in for the measurement SDK's error-event logger interface (renamed).
package app.sticker.overlay;

import android.os.Bundle;

public interface ErrorEventLogger {
    void logErrorEvent(String origin, String message, Bundle params);
}
