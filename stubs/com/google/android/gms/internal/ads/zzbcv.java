/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

/** The ad SDK's experiment flags that the app reads, all off. */
public final class zzbcv {
    public static final zzbcm<Boolean> zzle = new zzbcm<>("gads:lmd_overlay:disable_overlay_id", Boolean.FALSE);
    public static final zzbcm<Boolean> zzgK = new zzbcm<>("gads:log_event_async:enabled", Boolean.FALSE);
}
