/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Future helpers: zza logs a future that is left to run on its own. */
public final class zzcaq {
    public static void zza(Object future, String name) {
        Log.d("Ads", "running " + name);
    }
}
