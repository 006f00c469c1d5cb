// Stand-in for the DragListView library's drop-animation listener of DragItemRecyclerView: it holds the
// list whose drag ends when the dropped item's animation is over.
package drag;

import androidx.recyclerview.widget.RecyclerView;

public class DragItemCallback {
    public RecyclerView recyclerView;

    public DragItemCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
