/*
 * Stand-in for Google Analytics measurement internals (obfuscated names as the app uses them):
 * Phenotype experiment flags, which have no flag server here. Each flag answers its default.
 */
package com.google.android.gms.internal.measurement;

/** One experiment flag; a() gives its value (the default, as no flag server answers here). */
public final class PhenotypeFlag<T> {
    private final String name;
    private final T defaultValue;

    public PhenotypeFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T a() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return name + "=" + defaultValue;
    }
}
