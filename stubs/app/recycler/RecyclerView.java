// Stand-in for the internal state of androidx RecyclerView as its adapter-update callback sees it (child list, recycler, layout state, the two change flags, the layout manager's item hooks).
package app.recycler;

import android.view.View;
import android.view.ViewGroup;

import recycler.ItemLayoutParams;

/**
 * Stand-in for the internal state of androidx RecyclerView as its adapter-update callback sees it
 * (child list, recycler, layout state, the two change flags, the layout manager's item hooks).
 * Those members are package-private in the library, so the renamed callback reaches them through
 * this stand-in under the names it uses.
 */
public class RecyclerView {
    public final Children x = new Children();
    public final HolderRecycler u_3 = new HolderRecycler();
    public final LayoutState M0 = new LayoutState();
    public final ItemHooks F = new ItemHooks();
    public boolean P0;
    public boolean Q0;
    public ViewGroup view;

    /** The holder a child view was bound with, or null. */
    public static ItemHolder N(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof ItemLayoutParams ? ((ItemLayoutParams) params).holder : null;
    }

    public void requestLayout() {
        if (view != null) {
            view.requestLayout();
        }
    }

    /** The attached children, ignoring any hidden ones. */
    public final class Children {
        public int childCount() {
            return view == null ? 0 : view.getChildCount();
        }

        public View childAt(int index) {
            return view.getChildAt(index);
        }
    }

    /** What the next layout pass must know. */
    public static final class LayoutState {
        public boolean structureChanged;
    }

    /** The layout manager's hooks for adapter changes. */
    public static class ItemHooks {
        public void onItemsAdded(int start, int count) {
        }

        public void onItemsRemoved(int start, int count) {
        }

        public void onItemsUpdated(int start, int count) {
        }

        public void onItemsMoved(int from, int count) {
        }
    }
}
