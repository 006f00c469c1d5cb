/*
 * Stand-in for the Firebase analytics-connector listener internal (a message with its type and
 * extras), under the name the app's merged adapter implements.
 */
package messaging;

import android.os.Bundle;

public interface MessageHandler {
    void handleEvents(int msgType, Bundle data);
}
