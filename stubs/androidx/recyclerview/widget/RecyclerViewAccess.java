// Stands in for the package access that RecyclerView's own helpers (ItemTouchHelper's scroll step,
// StaggeredGridLayoutManager's gap check, the view-info process callback) have to RecyclerView
// internals.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public final class RecyclerViewAccess {
    private RecyclerViewAccess() {
    }

    public static RecyclerView recyclerViewOf(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.mRecyclerView;
    }

    public static Rect decorInsets(RecyclerView recyclerView, View child) {
        return recyclerView.getItemDecorInsetsForChild(child);
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }

    public static void postAnimationRunner(RecyclerView recyclerView) {
        recyclerView.postAnimationRunner();
    }

    public static void unscrapView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        recyclerView.mRecycler.unscrapView(holder);
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }

    /** RecyclerView.addAnimatingView: keeps the holder's view attached (hidden) while it animates. */
    public static void addAnimatingView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        boolean alreadyParented = view.getParent() == recyclerView;
        recyclerView.mRecycler.unscrapView(recyclerView.getChildViewHolder(view));
        if (holder.isTmpDetached()) {
            recyclerView.mChildHelper.attachViewToParent(view, -1, view.getLayoutParams(), true);
        } else if (!alreadyParented) {
            recyclerView.mChildHelper.addView(view, true);
        } else {
            recyclerView.mChildHelper.hide(view);
        }
    }
}
