/*
 * Row holder for the drip style list. It finds the preview, marker, spinner and lock icon. A tap
 * moves the adapter's selection here, then calls the DripLayout's onLayoutListClick with the view,
 * the position and this row's lock icon.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import christmas.photo.frame.christmasphotoframe.R;
import androidx.recyclerview.widget.RecyclerView;

public final class DripItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView preview;
    public final View selectedMarker;
    public final ProgressBar loading;
    public final ImageView lockIcon;
    public final DripListAdapter adapter;

    public DripItemViewHolder(DripListAdapter adapter, View view) {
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
        // Notifying the old and new positions rebinds just those two rows, which moves the marker.
        int prevSelected = adapter.selected;
        adapter.selected = getAdapterPosition();
        adapter.notifyItemChanged(prevSelected);
        adapter.notifyItemChanged(adapter.selected);

        adapter.dripLayout.onLayoutListClick(view, getAdapterPosition(), lockIcon);
    }
}
