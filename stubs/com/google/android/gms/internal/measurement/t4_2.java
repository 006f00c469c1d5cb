/*
 * Stand-in for Google Analytics measurement internals (obfuscated names as the app uses them):
 * Phenotype experiment flags, which have no flag server here. Each flag answers its default.
 */
package com.google.android.gms.internal.measurement;

/** A set of measurement experiment flags, each at its default. */
public final class t4_2 {
    public static final PhenotypeFlag<Boolean> a = new PhenotypeFlag<>("t4_2.a", Boolean.FALSE);
}
