/*
 * Handles taps on ThumbnailViewHolder rows of AdjustmentAdapter. The tapped row's position becomes
 * the selection, and the FilterItem at that position in adapter.list supplies a path. That path
 * goes to adapter.adjustments, cast to FilterSelectListener, and every row is then redrawn.
 */
package app.editor.adapter;

import android.view.View;

import app.filter.FilterItem;
import callback.FilterSelectListener;
import java.util.List;

public final class ThumbnailClickListener implements View.OnClickListener {
    public final ThumbnailViewHolder holder;

    public ThumbnailClickListener(ThumbnailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ThumbnailViewHolder holderExtracted = this.holder;
        // The selection is stored before the lookup. The adapter position must be a valid index
        // into adapter.list.
        holderExtracted.owner.selectedPosition = holderExtracted.getAdapterPosition();
        AdjustmentAdapter adapter = holderExtracted.owner;
        FilterSelectListener adjustment = (FilterSelectListener) adapter.adjustments;
        int position = adapter.selectedPosition;
        adjustment.applyFilter(((FilterItem) ((List) adapter.list).get(  position)).path);
        // A full redraw lets each row restyle itself from the new selectedPosition.
        adapter.notifyDataSetChanged();
    }
}
