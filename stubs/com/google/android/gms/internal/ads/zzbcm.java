/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

/** An ad SDK experiment flag; without a flag server it keeps its default value (zze). */
public class zzbcm<T> {
    public final String name;
    public final T defaultValue;

    public zzbcm(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T zze() {
        return defaultValue;
    }
}
