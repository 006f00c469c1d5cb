// Stand-in for RecyclerView's internal ViewBoundsCheck.Callback in its vertical form, as the
// app's copy names its methods: the parent's top and bottom bounds and a child's edges.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getWidth();

    int getHeightOffset();

    int getTopSpace(View view);

    int getBottomSpace(View view);
}
