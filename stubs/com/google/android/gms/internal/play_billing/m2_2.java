/*
 * Stand-in for the Google Play Billing library internals (obfuscated names as the app uses
 * them): its usage-log records. There is no Google Play here; the records are built and go
 * nowhere else.
 */
package com.google.android.gms.internal.play_billing;

/** A billing log record: the client info and one event. t() starts a builder, b() encodes it. */
public class m2_2 {
    f2_2 clientInfo;
    Object event;

    public static l2_2 t() {
        return new l2_2();
    }

    public static void n(m2_2 record, V1_2 event) {
        record.event = event;
    }

    public static void o(m2_2 record, X1_2 event) {
        record.event = event;
    }

    public static void p(m2_2 record, b2_2 event) {
        record.event = event;
    }

    public static void r(m2_2 record, p2_2 event) {
        record.event = event;
    }

    public static void s(m2_2 record, q2 event) {
        record.event = event;
    }

    /** The record as bytes; the records carry no payload that leaves the device here. */
    public byte[] b() {
        return new byte[0];
    }
}
