/*
 * Stand-in for the Google Play Billing library internals (obfuscated names as the app uses
 * them): its usage-log records. There is no Google Play here; the records are built and go
 * nowhere else.
 */
package com.google.android.gms.internal.play_billing;

/** Builder of a billing log record: u is the record being built. */
public class l2_2 {
    public final m2_2 u = new m2_2();

    /** Sets the client info. */
    public l2_2 e(f2_2 clientInfo) {
        u.clientInfo = clientInfo;
        return this;
    }

    /** Marks the record as built on this device (no field is kept here). */
    public l2_2 d() {
        return this;
    }

    public m2_2 b() {
        return u;
    }
}
