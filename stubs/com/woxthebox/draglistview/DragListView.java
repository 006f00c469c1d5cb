// Stand-in for com.woxthebox.draglistview.DragListView (DragListView library): a FrameLayout holding
// the drag list (n / mRecyclerView) and the floating drag item; x/y are the last touch point.
// A drag started on a row (see app.touch.ViewTouchListener kind 1) follows the finger and reorders
// the rows; it ends on finger up, and the list's DragListListener hears where the row went.
package com.woxthebox.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import drag.DragItemAnimator;
import listener.DragPositionHolder;

public class DragListView extends FrameLayout {
    public DragItemRecyclerView n;
    public DragItemRecyclerView mRecyclerView;
    public float x;
    public float y;
    public boolean canDragHorizontally = true;
    public DragListListener dragListListener;

    /** The library's DragListListener, as far as the app uses it: a dragged row was dropped. */
    public interface DragListListener {
        void onItemDragEnded(int fromPosition, int toPosition);
    }

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        n = new DragItemRecyclerView(context);
        n.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView = n;
        View dragView = new View(context);
        dragView.setVisibility(View.GONE);
        n.n1 = new DragItemAnimator(dragView);
        n.j1 = new DragPositionHolder(this);
        addView(n);
        addView(dragView);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        n.setLayoutManager(layoutManager);
    }

    public void setDragListListener(DragListListener listener) {
        dragListListener = listener;
    }

    public void setCanDragHorizontally(boolean canDragHorizontally) {
        this.canDragHorizontally = canDragHorizontally;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleTouch(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event) || super.onTouchEvent(event);
    }

    private boolean handleTouch(MotionEvent event) {
        x = event.getX();
        y = event.getY();
        if (n.l1 == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                DragItemAnimator item = n.n1;
                item.posX = canDragHorizontally ? x + item.offsetX : item.posX;
                item.posY = y + item.offsetY;
                item.updatePosition();
                n.n0();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                n.endDrag();
                break;
        }
        return true;
    }
}
