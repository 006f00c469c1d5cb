/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Custom Tabs helper: zza names the browser package to open tabs in (none known here). */
public final class zzhjb {
    public static String zza(Context context) {
        return null;
    }
}
