/*
 * Stand-in for Google Analytics measurement internals (obfuscated names as the app uses them):
 * Phenotype experiment flags, which have no flag server here. Each flag answers its default.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Holds the supplier of the g4_2 flag set. */
public final class e4_2 {
    public static final Supplier<g4_2> u = g4_2::new;

    /** Reads the flags again, as the measurement receiver does when triggers become available. */
    public static void a() {
        u.get();
    }
}
