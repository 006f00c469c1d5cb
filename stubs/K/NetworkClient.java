/*
 * Stand-in for Google Play Billing / Room internals merged under one obfuscated name as the app
 * uses it. As the billing usage logger (kind 6), v is the transport and u tells that setting it up
 * failed; i() takes a log record and drops it, as there is no Google backend here. As a schema
 * check result, u tells whether the schema is valid and v holds the mismatch message.
 */
package K;

import android.util.Log;

import com.google.android.gms.internal.play_billing.m2_2;

public class NetworkClient {
    public final int kind;
    public boolean u;
    public Object v;

    public NetworkClient(int kind) {
        this.kind = kind;
    }

    /** A schema check result: the mismatch message (null when valid) and whether the schema is valid. */
    public NetworkClient(String message, boolean valid) {
        this.kind = 0;
        this.v = message;
        this.u = valid;
    }

    /** Sends one billing log record; here it is dropped. */
    public void i(m2_2 record) {
        if (u) {
            return;
        }
        Log.d("BillingLogger", "billing log record dropped (no backend)");
    }
}
