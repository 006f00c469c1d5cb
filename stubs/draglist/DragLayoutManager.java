// Stand-in for the DragListView library's DragItemAdapter: a RecyclerView adapter over a list of
// entries (id + view) that knows the dragged item's id (selectedId) and can move items.
package draglist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.delegate.MultiTypeDelegate;
import entries.ItemEntry;

public abstract class DragLayoutManager extends RecyclerView.Adapter {
    public long selectedId = -1L;
    public long previousId = -1L;
    public ArrayList items;
    public MultiTypeDelegate delegate;

    public void initAdapter() {
        setHasStableIds(true);
    }

    public void setupDragHandling() {
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        Object entry = items.get(position);
        if (entry instanceof ItemEntry) {
            return ((ItemEntry) entry).id;
        }
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public int getPositionForItemId(long id) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            if (id == getItemId(i)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /** Moves the entry at fromPosition to toPosition. */
    public void changeItemPosition(int fromPosition, int toPosition) {
        if (items == null || fromPosition < 0 || toPosition < 0
                || fromPosition >= items.size() || toPosition >= items.size() || fromPosition == toPosition) {
            return;
        }
        Object item = items.remove(fromPosition);
        items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }
}
