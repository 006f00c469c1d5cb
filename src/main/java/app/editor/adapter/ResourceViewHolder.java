/*
 * A drawable row: a click marks the row as ColorAdapter's selection and sets that ResourceItem's
 * resource id as the background of the host fragment's overlayFrame. The adapter's items must be
 * ResourceItem entries, and host must be set before any click.
 */
package app.editor.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BackgroundFragment;
import androidx.recyclerview.widget.RecyclerView;

/** Row holding a background drawable; a click applies it to the background view. */
public final class ResourceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final View colorView;
    public final View selectedIcon;
    public final ColorAdapter adapter;

    public ResourceViewHolder(ColorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.colorView = view.findViewById(2131363913);
        this.selectedIcon = view.findViewById(2131364295);
        ConstraintLayout layout = (ConstraintLayout) view.findViewById(2131362591);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(android.view.View v) {
        int idx = getAdapterPosition();
        // NO_POSITION means the holder is detached, and using it as an index would throw.
        if (idx == RecyclerView.NO_POSITION) {
            return;
        }
        ColorAdapter adapter = this.adapter;
        adapter.selectedPosition = idx;
        BackgroundFragment fragment = adapter.host;
        ResourceItem item = (ResourceItem) adapter.items.get(idx);
        int value = item.resId;

        fragment.binding.overlayFrame.setBackgroundResource(value);
        // Redraws the overlay at once, then rebinding every row moves the selected icon to this
        // row.
        fragment.binding.overlayFrame.invalidate();
        adapter.notifyDataSetChanged();
    }
}
