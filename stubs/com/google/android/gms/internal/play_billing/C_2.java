/*
 * Stand-in for the Google Play Billing library, which cannot reach Google Play here. The client
 * connects, finds no purchases, and every purchase flow ends unpaid; nothing makes the app premium.
 */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The billing library's immutable list. */
public final class C_2<E> extends AbstractList<E> {
    private final List<E> items;

    private C_2(List<E> items) {
        this.items = items;
    }

    /** An immutable copy of the given collection. */
    public static <E> C_2<E> p(Collection<? extends E> collection) {
        return new C_2<E>(new ArrayList<E>(collection));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
