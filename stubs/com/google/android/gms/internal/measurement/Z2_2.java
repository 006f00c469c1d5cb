/*
 * Stand-in for Google Analytics measurement internals (obfuscated names as the app uses them):
 * Phenotype experiment flags, which have no flag server here. Each flag answers its default.
 */
package com.google.android.gms.internal.measurement;

/** A set of measurement experiment flags, each at its default. */
public final class Z2_2 {
    public static final PhenotypeFlag<Long> L = new PhenotypeFlag<>("Z2_2.L", 0L);
    public static final PhenotypeFlag<Long> M = new PhenotypeFlag<>("Z2_2.M", 0L);
    public static final PhenotypeFlag<Long> i = new PhenotypeFlag<>("Z2_2.i", 0L);
    public static final PhenotypeFlag<Long> n = new PhenotypeFlag<>("Z2_2.n", 0L);
    public static final PhenotypeFlag<Long> s = new PhenotypeFlag<>("Z2_2.s", 0L);
    public static final PhenotypeFlag<Long> t = new PhenotypeFlag<>("Z2_2.t", 0L);
    public static final PhenotypeFlag<Long> u = new PhenotypeFlag<>("Z2_2.u", 0L);
    public static final PhenotypeFlag<String> I = new PhenotypeFlag<>("Z2_2.I", "");
    public static final PhenotypeFlag<String> K = new PhenotypeFlag<>("Z2_2.K", "");
    public static final PhenotypeFlag<String> j = new PhenotypeFlag<>("Z2_2.j", "");
    public static final PhenotypeFlag<Boolean> z = new PhenotypeFlag<>("Z2_2.z", Boolean.FALSE);
}
