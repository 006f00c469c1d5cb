// Stand-in for the DragListView library's list entry (its Pair<Long, View> of unique id and row view),
// as the layers panel adapter reads it.
package entries;

public class ItemEntry {
    public final Long id;
    public final Object view;

    public ItemEntry(Long id, Object view) {
        this.id = id;
        this.view = view;
    }
}
