// Stands in for the package access that RecyclerView's own helpers (ItemTouchHelper's scroll step,
// StaggeredGridLayoutManager's gap check, the view-info process callback) have to RecyclerView
// internals, and the package access PhotoHelper's copy of RecyclerView's ChildHelper callback has
// (members named after RecyclerView 1.x's own; private ones and ViewGroup's protected
// attach/detach are reached by reflection, as RecyclerView's synthetic accessors do in its own
// package).
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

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

    public static RecyclerView.ViewHolder getChildViewHolderInt(View child) {
        return RecyclerView.getChildViewHolderInt(child);
    }

    public static List<RecyclerView.ViewHolder> mPendingAccessibilityImportanceChange(RecyclerView recyclerView) {
        return recyclerView.mPendingAccessibilityImportanceChange;
    }

    public static RecyclerView.Adapter mAdapter(RecyclerView recyclerView) {
        return recyclerView.mAdapter;
    }

    public static List mOnChildAttachStateListeners(RecyclerView recyclerView) {
        return (List) readField(RecyclerView.class, "mOnChildAttachStateListeners", recyclerView);
    }

    public static String exceptionLabel(RecyclerView recyclerView) {
        return recyclerView.exceptionLabel();
    }

    public static int mPendingAccessibilityState(RecyclerView.ViewHolder holder) {
        return holder.mPendingAccessibilityState;
    }

    public static void setPendingAccessibilityState(RecyclerView.ViewHolder holder, int state) {
        holder.mPendingAccessibilityState = state;
    }

    public static int mWasImportantForAccessibilityBeforeHidden(RecyclerView.ViewHolder holder) {
        return (Integer) readField(RecyclerView.ViewHolder.class, "mWasImportantForAccessibilityBeforeHidden", holder);
    }

    public static void setWasImportantForAccessibilityBeforeHidden(RecyclerView.ViewHolder holder, int importance) {
        try {
            Field field = RecyclerView.ViewHolder.class.getDeclaredField("mWasImportantForAccessibilityBeforeHidden");
            field.setAccessible(true);
            field.setInt(holder, importance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isTmpDetached(RecyclerView.ViewHolder holder) {
        return holder.isTmpDetached();
    }

    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    public static void clearTmpDetachFlag(RecyclerView.ViewHolder holder) {
        holder.clearTmpDetachFlag();
    }

    public static void addFlags(RecyclerView.ViewHolder holder, int flags) {
        holder.addFlags(flags);
    }

    /** ViewGroup.attachViewToParent (protected), as RecyclerView's ChildHelper callback calls it. */
    public static void attachViewToParent(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams layoutParams) {
        invoke("attachViewToParent", new Class[]{View.class, int.class, ViewGroup.LayoutParams.class}, recyclerView, child, index, layoutParams);
    }

    /** ViewGroup.detachViewFromParent(int) (protected), as RecyclerView's ChildHelper callback calls it. */
    public static void detachViewFromParent(RecyclerView recyclerView, int index) {
        invoke("detachViewFromParent", new Class[]{int.class}, recyclerView, index);
    }

    /**
     * A name not declared on the owner class, or a failed read, ends in IllegalStateException
     * here, a case RecyclerView's direct field access never meets.
     */
    private static Object readField(Class<?> owner, String name, Object target) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An exception thrown inside attachViewToParent or detachViewFromParent reaches here wrapped
     * in InvocationTargetException and leaves as IllegalStateException, unlike RecyclerView's
     * direct call, which lets it through unchanged.
     */
    private static void invoke(String name, Class[] types, ViewGroup target, Object... args) {
        try {
            Method method = ViewGroup.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
