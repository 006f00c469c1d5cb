/*
 * Row holder for the background list. It binds the item's preview, selection marker, loading
 * spinner and lock icon. On a tap it moves the adapter's selection to its own row, then forwards
 * the click and the position to the adapter's DripLayout.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import christmas.photo.frame.christmasphotoframe.R;
import androidx.recyclerview.widget.RecyclerView;

public final class BackgroundItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView preview;
    public final View selectedMarker;
    public final ProgressBar loading;
    public final ImageView lockIcon;
    public final BackgroundListAdapter adapter;

    public BackgroundItemViewHolder(BackgroundListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        this.preview = view.findViewById(R.id.background_preview);
        this.selectedMarker = view.findViewById(R.id.selected_marker);
        this.loading = view.findViewById(R.id.loading);
        this.lockIcon = view.findViewById(R.id.lock_icon);


        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both the old and new positions are notified, so only those two rows rebind and the
        // marker moves; tapping the row that is already selected notifies it twice.
        int prevSelected = adapter.selected;
        adapter.selected = getAdapterPosition();
        adapter.notifyItemChanged(prevSelected);
        adapter.notifyItemChanged(adapter.selected);

        adapter.dripLayout.onBackgroundListClick(view, getAdapterPosition());
    }
}
