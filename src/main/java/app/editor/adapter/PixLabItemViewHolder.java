/*
 * Row holder for a ToolListAdapter list. It finds the preview, marker, spinner and lock icon. A
 * tap moves the adapter's selection to this row, then calls onLayoutListClick on the adapter's
 * host, cast to PixLabLayout, with the view, the position and the lock icon.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.layout.PixLabLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PixLabItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView preview;
    public final View selectedMarker;
    public final ProgressBar loading;
    public final ImageView lockIcon;
    public final ToolListAdapter adapter;

    public PixLabItemViewHolder(ToolListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        this.preview = view.findViewById(R.id.preview);
        this.selectedMarker = view.findViewById(R.id.selected_marker);
        this.loading = view.findViewById(R.id.loading);
        this.lockIcon = view.findViewById(R.id.lock_icon);

        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Notifying both the old and new positions rebinds only those rows, so the marker moves.
        // host must be a PixLabLayout at runtime, or the cast throws.
        int prevSelected = adapter.selected;
        adapter.selected = getAdapterPosition();
        adapter.notifyItemChanged(prevSelected);
        adapter.notifyItemChanged(adapter.selected);

        ((PixLabLayout) adapter.host).onLayoutListClick(view, getAdapterPosition(), lockIcon);
    }
}
