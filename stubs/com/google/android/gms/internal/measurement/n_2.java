/*
 * Stand-in for Google Analytics for Firebase (play-services-measurement) internals: the values of
 * its client-side script interpreter, under the names the app's merged classes use.
 */
package com.google.android.gms.internal.measurement;

/** A script value; d0 is "undefined". */
public interface n_2 {
    n_2 d0 = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
