/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package adclient;

import com.google.android.gms.internal.ads.zzbcm;

/** The SDK's component registry; flags reads each experiment flag, which keeps its default. */
public final class AdsComponents {
    public static final AdsComponents instance = new AdsComponents();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object zza(zzbcm flag) {
            return flag.zze();
        }
    }
}
