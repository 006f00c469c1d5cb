// Stand-in for FCM's EnhancedIntentService as its bind-request task calls it: processes one
// intent.
package app.messaging;

import android.content.Intent;

public interface MessageProcessor {
    void process(Intent intent);
}
