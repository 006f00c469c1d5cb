// Stand-in for Firebase Sessions internals (under the names the app's merged handler uses). There
// is no sessions service here.
// This one: the block that hands a received session id to the subscribers; with none registered
// it only logs.
package sessionupdate;

import android.util.Log;

public final class SessionUpdateEvent implements Runnable {
    public final String sessionId;
    public final Object continuation;

    public SessionUpdateEvent(String sessionId, Object continuation) {
        this.sessionId = sessionId;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        Log.d("SessionLifecycleClient", "No subscriber for session " + sessionId);
    }
}
