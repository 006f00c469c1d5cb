/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package logging;

import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.zzdui;

/** The runnable that hands one event with its name/value pairs to the ad event logger; here it logs. */
public final class LogEventTask implements Runnable {
    public final zzdui logger;
    public final String name;
    public final Pair[] pairs;
    public final int kind;

    public LogEventTask(zzdui logger, String name, Pair[] pairs, int kind) {
        this.logger = logger;
        this.name = name;
        this.pairs = pairs;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("Ads", "event " + name);
    }
}
