// Stand-in for the internal bookkeeping of a RecyclerView.ViewHolder (its position and flags), package-private in androidx RecyclerView.
package app.recycler;

/**
 * Stand-in for the internal bookkeeping of a RecyclerView.ViewHolder (its position and flags),
 * package-private in androidx RecyclerView.
 */
public class ItemHolder {
    public static final int FLAG_IGNORE = 128;
    public int position;
    public int flags;

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public void addFlags(int flag) {
        flags |= flag;
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }
}
