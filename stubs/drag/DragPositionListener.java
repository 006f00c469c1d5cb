// Stand-in for the DragListView library's DragItemRecyclerView drag listener (told where a drag stands).
package drag;

public interface DragPositionListener {
}
