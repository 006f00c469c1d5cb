/*
 * Stand-in for Google Analytics for Firebase (play-services-measurement) internals: the values of
 * its client-side script interpreter, under the names the app's merged classes use.
 */
package com.google.android.gms.internal.measurement;

/** A control value (break, continue or return with its value) that stops a statement list. */
public final class h_2 implements n_2 {
    public final String kind;
    public final n_2 value;

    public h_2(String kind, n_2 value) {
        this.kind = kind;
        this.value = value;
    }
}
