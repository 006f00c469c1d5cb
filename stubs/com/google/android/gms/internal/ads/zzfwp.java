/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

/** A large-media-display overlay event: zza its code, zzb the overlay id. */
public class zzfwp {
    private final int code;
    private final String overlayId;

    public zzfwp(int code, String overlayId) {
        this.code = code;
        this.overlayId = overlayId;
    }

    public int zza() {
        return code;
    }

    public String zzb() {
        return overlayId;
    }
}
