/*
 * Stand-in for Google Analytics measurement internals (obfuscated names as the app uses them):
 * Phenotype experiment flags, which have no flag server here. Each flag answers its default.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Holds the supplier of the b4_2 flag set. */
public final class Z3_2 {
    public static final Supplier<b4_2> u = b4_2::new;
}
