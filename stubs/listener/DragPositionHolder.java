// Stand-in for the DragListView library's own drag listener inside DragListView (the one it gives its
// DragItemRecyclerView): it holds the list view and the position the drag started at.
package listener;

import drag.DragPositionListener;

public class DragPositionHolder implements DragPositionListener {
    public Object listView;
    public int dragPosition;

    public DragPositionHolder(Object listView) {
        this.listView = listView;
    }
}
