/*
 * Stand-in for Google Play services internals (obfuscated name as the app uses it): the
 * argument checks of Preconditions.
 */
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class B_2 {
    private B_2() {
    }

    /** checkNotEmpty. */
    public static String e(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** checkNotNull. */
    public static <T> T i(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
