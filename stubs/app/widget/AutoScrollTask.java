// Stand-in for the drag helper (ItemTouchHelper) of the store's drag list as its auto-scroll step
// reads it: the dragged holder, its start and offset, the list, the callback that sizes a scroll
// step and the runnable that repeats it.
package app.widget;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.poster.store.utils.dragview.DragRecyclerView;

public class AutoScrollTask {
    public RecyclerView.ViewHolder selectedHolder;
    public long scrollStartTime = Long.MIN_VALUE;
    public DragRecyclerView recyclerView;
    public Rect tmpRect;
    public float startX;
    public float startY;
    public float dx;
    public float dy;
    public Callback callback;
    public Runnable scrollRunnable;

    public void moveIfNeeded(RecyclerView.ViewHolder holder) {
    }

    /** ItemTouchHelper.Callback.interpolateOutOfBoundsScroll. */
    public interface Callback {
        int scrollAmount(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long msSinceStartScroll);
    }
}
