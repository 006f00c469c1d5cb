/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/** The ad SDK's crash reporter; here it only logs. */
public final class zzbup {
    private static final zzbup INSTANCE = new zzbup();

    public static zzbup zza(Context context) {
        return INSTANCE;
    }

    public void zzh(Throwable th, String where) {
        Log.w("Ads", where, th);
    }
}
