// Stand-in for com.woxthebox.draglistview.swipe.ListSwipeItem (DragListView library): a swipeable row;
// B is set while the row is swiping (the library's swipe-in-progress flag).
package com.woxthebox.draglistview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ListSwipeItem extends RelativeLayout {
    public boolean B;

    public ListSwipeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
