// Stand-in for RecyclerView's internal ViewBoundsCheck.Callback: the parent's and a child's edges
// along the layout's orientation.
package recycler;

import android.view.View;

public interface ChildBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
