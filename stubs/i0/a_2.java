// Stands in for androidx.privacysandbox.ads.adservices.internal.AdServicesInfo (renamed library internal):
// the AdServices SDK extension version (call only on SDK 30 and above).
package i0;

import android.os.ext.SdkExtensions;

public final class a_2 {
    public static final a_2 a = new a_2();

    /** SdkExtensions.AD_SERVICES */
    private static final int AD_SERVICES = 1000000;

    public final int a() {
        return SdkExtensions.getExtensionVersion(AD_SERVICES);
    }
}
