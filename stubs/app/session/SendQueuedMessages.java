/*
 * Stand-in for Firebase Sessions internals (under the name the app's merged classes use). There is
 * no sessions service here.
 */
package app.session;

import android.os.Message;
import android.util.Log;

import java.util.List;

/**
 * The block that sends the queued lifecycle messages to the sessions service. With no service
 * bound, each message is logged and dropped.
 */
public final class SendQueuedMessages implements Runnable {
    public final Object client;
    public final List messages;
    public final Object continuation;

    public SendQueuedMessages(Object client, List messages, Object continuation) {
        this.client = client;
        this.messages = messages;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        for (Object m : messages) {
            Log.d("SessionLifecycleClient", "Dropped message " + ((Message) m).what + ": no session service");
        }
    }
}
