package app.messaging;

import android.content.Intent;

/**
 * Stand-in for the Firebase Cloud Messaging internal handler that processes a received intent
 * off the main thread.
 */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
