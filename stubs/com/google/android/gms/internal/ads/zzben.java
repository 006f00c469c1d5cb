/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

/** Debug-logging flags: zza tells whether ad debug logging may be switched on (off). */
public final class zzben {
    public static final zzbcm<Boolean> zza = new zzbcm<>("gads:ad_debug_logging:enabled", Boolean.FALSE);
}
