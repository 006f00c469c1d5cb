// Stand-in for androidx.localbroadcastmanager's internal ReceiverRecord (a registered receiver
// with its filter), under the name the app's merged handler uses.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverEntry {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean broadcasting;
    public boolean paused;

    public ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
