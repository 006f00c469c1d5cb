package app.dragitems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the draggable font and theme lists. touchView, when a row sets it, is the handle
 * whose touch starts a drag.
 */
public class DragViewHolder extends RecyclerView.ViewHolder {
    public View touchView;
    /** Id of the drag handle view in the last bound row. */
    public static int dragViewId;

    public DragViewHolder(View itemView) {
        super(itemView);
    }
}
