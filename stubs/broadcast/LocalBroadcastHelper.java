// Stand-in for the internals of androidx LocalBroadcastManager (its lock, its queue of pending
// broadcasts and its application context), which MessageDispatchHandler's copied delivery loop
// (mode 3) reads. The app itself sends and receives through the real LocalBroadcastManager.
package broadcast;

import android.content.Context;

import java.util.ArrayList;

public final class LocalBroadcastHelper {
    public final Object lock = new Object();
    public final ArrayList pendingBroadcasts = new ArrayList();
    public final Context appContext;

    public LocalBroadcastHelper(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
