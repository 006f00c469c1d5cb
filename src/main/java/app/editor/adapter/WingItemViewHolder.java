package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.layout.WingLayout;

/**
 * Wings row of ToolListAdapter. A click updates the shared selection and forwards to the wings
 * screen along with this row's lock icon.
 */
public final class WingItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView preview;
    public final View selectedMarker;
    public final ProgressBar loading;
    public final ImageView lockIcon;
    public final ToolListAdapter adapter;

    public WingItemViewHolder(ToolListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.preview = view.findViewById(R.id.preview);
        this.selectedMarker = view.findViewById(R.id.selected_marker);
        this.loading = view.findViewById(R.id.loading);
        this.lockIcon = view.findViewById(R.id.lock_icon);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The old and new rows both refresh so the marker moves. The adapter's items hold the
        // wings screen.
        int prevSelected = adapter.selected;
        adapter.selected = getAdapterPosition();
        adapter.notifyItemChanged(prevSelected);
        adapter.notifyItemChanged(adapter.selected);
        ((WingLayout) adapter.items).onLayoutListClick(view, getAdapterPosition(), lockIcon);
    }
}
