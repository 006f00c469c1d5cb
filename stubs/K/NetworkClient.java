/*
 * Stand-in for the Google Play Billing library internals (obfuscated package as the app uses
 * it): the uploader of the library's usage-log records. There is no Google backend here: i()
 * takes a record and drops it.
 */
package K;

import android.util.Log;

import com.google.android.gms.internal.play_billing.m2_2;

public class NetworkClient {
    /** Sends one billing log record; here it is dropped. */
    public void i(m2_2 record) {
        Log.d("BillingLogger", "billing log record dropped (no backend)");
    }
}
