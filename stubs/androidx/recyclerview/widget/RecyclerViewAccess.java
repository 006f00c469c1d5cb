// Stands in for the package access that RecyclerView's own helpers (ItemTouchHelper's scroll step,
// StaggeredGridLayoutManager's gap check) have to RecyclerView internals.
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
}
