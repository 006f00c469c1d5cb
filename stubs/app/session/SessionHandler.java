/*
 * Stand-in for Firebase Sessions internals (under the name the app's merged classes use). There is
 * no sessions service here.
 */
package app.session;

import android.os.Handler;
import android.os.Looper;

/** The handler the session client receives the service's updates on (main thread). */
public final class SessionHandler extends Handler {
    public final Object client;
    public final int kind;

    public SessionHandler(Object client, int kind) {
        super(Looper.getMainLooper());
        this.client = client;
        this.kind = kind;
    }
}
