package measurement;

import android.os.Bundle;

/**
 * Stand-in for the Google Analytics for Firebase (play-services-measurement) internal event
 * listener interface: an event is logged under an app id.
 */
public interface OverlayListener {
    void logEvent(String appId, String name, Bundle bundle);
}
