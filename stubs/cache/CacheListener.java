package cache;

import android.os.Bundle;

/**
 * Stand-in for the Firebase Crashlytics internal analytics event logger interface: an app
 * exception event is handed over as a bundle (logged under origin "clx", event "_ae").
 */
public interface CacheListener {
    void logAppException(Bundle bundle);
}
