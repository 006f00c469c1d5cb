// Stand-in for a library-internal name/value pair (renamed).
package pairs;

import items.Item;

public final class Pair {
    public final String first;
    public final Item second;

    public Pair(String first, Item second) {
        this.first = first;
        this.second = second;
    }
}
