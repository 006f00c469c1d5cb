/*
 * Stand-in for Google Analytics measurement internals (obfuscated names as the app uses them):
 * Phenotype experiment flags, which have no flag server here. Each flag answers its default.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Holds the supplier of the h4_2 flag set. */
public final class f4_2 {
    public static final Supplier<h4_2> u = h4_2::new;
}
