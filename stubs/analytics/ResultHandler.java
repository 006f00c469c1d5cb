/*
 * Stand-in for Firebase Crashlytics' internal analytics event logger, under the name the app's
 * merged dispatcher implements.
 */
package analytics;

import android.os.Bundle;

public interface ResultHandler {
    void logEvent(Bundle bundle, String name);
}
