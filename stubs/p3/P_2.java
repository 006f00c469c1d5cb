// Stand-in for a library-internal payload sender: there is no remote end here, so a payload is
// only logged.
package p3;

import android.content.Context;
import android.util.Log;

public class P_2 {
    public static K_2 l_3 = new K_2();

    public static void j(Context context, String channel, String payload) {
        Log.d("PayloadSender", channel + ": " + payload);
    }
}
