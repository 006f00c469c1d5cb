// Stand-in for RecyclerView.Recycler's cache of detached holders (package-private members in androidx RecyclerView).
package app.recycler;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView.Recycler's cache of detached holders (package-private members in
 * androidx RecyclerView).
 */
public class HolderRecycler {
    public final ArrayList cachedHolders = new ArrayList();

    public void recycleCachedAt(int index) {
        cachedHolders.remove(index);
    }
}
