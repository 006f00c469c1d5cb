/*
 * Holds a mutable item list together with its owning activity; iterating an ItemList walks the
 * live list, so changing it mid-loop makes the iterator throw.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Iterable {
    public final ArrayList items = new ArrayList();
    public final AppCompatActivity owner;

    public ItemList(AppCompatActivity ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
