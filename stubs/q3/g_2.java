// Stand-in for the Play services ads client logger (internal, renamed by R8): errors go to the "Ads" log tag.
package q3;

import android.util.Log;

public final class g_2 {
    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
