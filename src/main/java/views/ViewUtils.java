package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the hand-written bindings: finds a view by id among the children of a root.
 */
public final class ViewUtils {

    /** Searches the children of {@code rootView} (not the root itself) for {@code id}. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
