/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

/** An asynchronous callable: zza starts the work and gives its future. */
public interface zzgeu {
    Object zza();
}
