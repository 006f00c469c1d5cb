/*
 * Stand-in for Google Analytics for Firebase (play-services-measurement) internals: the values of
 * its client-side script interpreter, under the names the app's merged classes use.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;

/** A script array: p() iterates its indices, i(index) gives the element (undefined when absent). */
public final class e_2 implements n_2 {
    public final ArrayList<n_2> items = new ArrayList<>();

    public Iterator<Integer> p() {
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public n_2 i(int index) {
        if (index < 0 || index >= items.size()) {
            return n_2.d0;
        }
        n_2 v = items.get(index);
        return v == null ? n_2.d0 : v;
    }
}
