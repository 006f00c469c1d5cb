// Stand-in for the ads SDK's flag store.
package app.adflags;

import com.google.android.gms.internal.ads.zzbcm;

/**
 * Stand-in for the ads SDK's flag store: reader answers each flag with its default value.
 */
public class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final Reader reader = new Reader();

    public static class Reader {
        public Object zza(zzbcm flag) {
            return flag.zze();
        }
    }
}
