// Stand-in for the API 33 receiver registration helper (library internal, renamed by R8): registers with an explicit
// export flag, which Android 13+ asks of receivers registered at run time.
package O3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class b_2 {
    /** Context.RECEIVER_EXPORTED (API 33) */
    private static final int RECEIVER_EXPORTED = 2;

    public static void r(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, RECEIVER_EXPORTED);
    }
}
