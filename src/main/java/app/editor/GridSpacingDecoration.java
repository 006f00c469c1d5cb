/*
 * Spaces RecyclerView grid cells using spacing and spanCount, which must be set first: side insets
 * depend on the cell's column, and rows after the first get spacing on top.
 */
package app.editor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int spanCount;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder != null) {
            position = holder.getPosition();
        }else {
            position = -1;
        }


        int i = this.spanCount;
        int column = position % i;
        int i3 = this.spacing;
        // Example: spacing 30, spanCount 3, column 1 gives left 10 and right 30 - 20 = 10.
        rect.left = (column * i3) / i;
        rect.right = i3 - ((column + 1) * i3) / i;
        if (position >= i) {
            rect.top = i3;
        }
    }
}
