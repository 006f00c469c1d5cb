/*
 * Stand-in for Google Analytics measurement internals (obfuscated names as the app uses them):
 * Phenotype experiment flags, which have no flag server here. Each flag answers its default.
 */
package com.google.android.gms.internal.measurement;

/** A set of measurement experiment flags, each at its default. */
public final class g4_2 {
    public static final PhenotypeFlag<Boolean> b = new PhenotypeFlag<>("g4_2.b", Boolean.FALSE);
    public static final PhenotypeFlag<Boolean> c = new PhenotypeFlag<>("g4_2.c", Boolean.FALSE);
}
