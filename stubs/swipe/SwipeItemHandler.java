// Stand-in for the DragListView library's ListSwipeHelper swipe listener, told when a row's swipe
// animation has ended.
package swipe;

import com.woxthebox.draglistview.swipe.ListSwipeItem;

public interface SwipeItemHandler {
    void onItemSwipeEnded(ListSwipeItem item);
}
