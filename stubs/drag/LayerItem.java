// Stand-in for the DragListView library's list entry (Pair<Long, View>) as the cut-out editor's layers
// panel builds it: the layer's id and its canvas view.
package drag;

import entries.ItemEntry;

public class LayerItem extends ItemEntry {
    public LayerItem(Long id, Object view) {
        super(id, view);
    }
}
