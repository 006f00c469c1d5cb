package app.recycler;

/**
 * Stand-in for StaggeredGridLayoutManager's internal full-span record (LazySpanLookup.FullSpanItem):
 * the adapter position of an item that spans every column.
 */
public class FullSpanEntry {
    public int position;
}
