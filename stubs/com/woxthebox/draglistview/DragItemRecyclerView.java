// Stand-in for com.woxthebox.draglistview.DragItemRecyclerView (DragListView library), under the
// obfuscated member names the app uses: l1 drag state (0 none, 1 dragging), m1 adapter, n1 floating
// drag item, o1 dragged id, p1 dragged position, t1/u1 first/last position fixed, x1 drag enabled,
// j1 drag listener, n0() moves the dragged row under the finger.
package com.woxthebox.draglistview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import drag.DragItemAnimator;
import drag.DragPositionListener;
import draglist.DragLayoutManager;
import listener.DragPositionHolder;

public class DragItemRecyclerView extends RecyclerView {
    public int l1;
    public DragLayoutManager m1;
    public DragItemAnimator n1;
    public long o1 = -1L;
    public int p1 = NO_POSITION;
    public boolean t1;
    public boolean u1;
    public boolean x1 = true;
    public DragPositionListener j1;

    public DragItemRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof DragLayoutManager) {
            m1 = (DragLayoutManager) adapter;
        }
    }

    /** Moves the dragged row to the position of the row under the drag item's centre. */
    public void n0() {
        if (l1 == 0 || m1 == null || n1 == null) return;
        View under = findChildViewUnder(n1.posX, n1.posY);
        if (under == null) return;
        int target = getChildAdapterPosition(under);
        if (target == NO_POSITION || target == p1 || p1 == NO_POSITION) return;
        if (t1 && target == 0) return;
        if (u1 && target == m1.getItemCount() - 1) return;
        m1.changeItemPosition(p1, target);
        p1 = target;
    }

    /** The drop animation is over: ends the drag of the given list. */
    public static void m0(DragItemRecyclerView rv) {
        rv.endDrag();
    }

    /** Ends the drag: the dragged row shows again in its new place, and the list's listener hears it. */
    public void endDrag() {
        boolean dragging = l1 != 0;
        int toPosition = p1;
        l1 = 0;
        o1 = -1L;
        p1 = NO_POSITION;
        if (n1 != null) n1.hide();
        if (m1 != null) {
            m1.selectedId = -1L;
            m1.notifyDataSetChanged();
        }
        invalidate();
        if (dragging && j1 instanceof DragPositionHolder) {
            DragPositionHolder holder = (DragPositionHolder) j1;
            DragListView list = (DragListView) holder.listView;
            if (list.dragListListener != null) {
                list.dragListListener.onItemDragEnded(holder.dragPosition, toPosition);
            }
        }
    }
}
