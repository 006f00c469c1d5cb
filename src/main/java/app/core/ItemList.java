package app.core;

import app.host.HostActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Iterable {
    public final ArrayList items = new ArrayList();
    public final HostActivity owner;

    public ItemList(HostActivity ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public Iterator iterator() {
        // This returns the live list, so changing items while iterating throws
        // ConcurrentModificationException.
        return items.iterator();
    }
}
