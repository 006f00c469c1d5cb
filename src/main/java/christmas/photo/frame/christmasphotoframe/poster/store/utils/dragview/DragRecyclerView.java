package christmas.photo.frame.christmasphotoframe.poster.store.utils.dragview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dragitems.ItemMoveListener;

/**
 * List of the store's downloaded fonts and themes whose rows can be dragged up and down and swiped
 * away; both gestures are switched through the flags of {@link #getTouchHelperCallback()}.
 */
public class DragRecyclerView extends RecyclerView {
    private final TouchHelperCallback touchHelperCallback = new TouchHelperCallback();

    public DragRecyclerView(Context context) {
        this(context, null);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ItemTouchHelper(touchHelperCallback).attachToRecyclerView(this);
    }

    public TouchHelperCallback getTouchHelperCallback() {
        return touchHelperCallback;
    }

    /**
     * Vertical drag and sideways swipe while enabled. A drag moves the row on screen; a swipe takes
     * it off the screen. An adapter that is an {@link ItemMoveListener} moves or removes the row in
     * its data too.
     */
    public static class TouchHelperCallback extends ItemTouchHelper.Callback {
        public boolean dragEnabled = true;
        public boolean swipeEnabled = true;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int drag = dragEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
            int swipe = swipeEnabled ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
            return makeMovementFlags(drag, swipe);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return dragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return swipeEnabled;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) {
                return false;
            }
            if (adapter instanceof ItemMoveListener) {
                ((ItemMoveListener) adapter).onItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
            }
            adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            RecyclerView.Adapter adapter = ((RecyclerView) viewHolder.itemView.getParent()).getAdapter();
            if (adapter instanceof ItemMoveListener) {
                ((ItemMoveListener) adapter).onItemRemoved(viewHolder.getAdapterPosition());
            } else if (adapter != null) {
                adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
            }
        }
    }
}
