// Stand-in for RecyclerView.LayoutManager as the app's copies of RecyclerView internals read it
// (R8 made some of its helpers static): the layout's height and paddings, its children, and the
// adapter position and decorated edges of a child.
package recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerHelper {
    public ViewGroup parent;
    public int height;

    public static int getPosition(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }

    public static int getDecoratedTop(View view) {
        return view.getTop();
    }

    public static int getDecoratedBottom(View view) {
        return view.getBottom();
    }

    public int getPaddingTop() {
        return parent == null ? 0 : parent.getPaddingTop();
    }

    public int getPaddingBottom() {
        return parent == null ? 0 : parent.getPaddingBottom();
    }

    public View getChildAt(int index) {
        return parent == null ? null : parent.getChildAt(index);
    }

    public int getChildCount() {
        return parent == null ? 0 : parent.getChildCount();
    }
}
