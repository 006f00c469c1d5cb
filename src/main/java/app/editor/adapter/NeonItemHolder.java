/*
 * Handles a tap on a neon icon. The tapped position is stored as the active category's selection,
 * also saved to preferences for frames, and made the adapter's selectedIndex. Only the old and new
 * rows are rebound, then the click is forwarded to the adapter's NeonLayout along with the crown
 * view.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import utils.ViewUtils;
import christmas.photo.frame.christmasphotoframe.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for a neon style item.
 */
public final class NeonItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView premiumBadge;
    public final ImageView icon;

    public final View selectedMark;
    public final ProgressBar loading;
    public final NeonAdapter adapter;

    public NeonItemHolder(NeonAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        icon = view.findViewById(R.id.ivFontIcon);
        selectedMark = view.findViewById(2131363857);
        loading = view.findViewById(R.id.loadingSpinner);
        premiumBadge = view.findViewById(R.id.ivCrown);
        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        NeonAdapter adapter = this.adapter;
        // Read before it is overwritten so the previously marked row can be rebound and lose its
        // mark.
        int previousSelectedIndex = adapter.selectedIndex;

        if (ViewUtils.preferences.getBoolean("sprial", false)) {
            adapter.spiralSelection = getAdapterPosition();
        } else if (ViewUtils.preferences.getBoolean("shape", false)) {
            adapter.shapeSelection = getAdapterPosition();
        } else if (ViewUtils.preferences.getBoolean("frame", false)) {
            // Only the frame category's selection is also written to preferences.
            ViewUtils.putInt(getAdapterPosition(), "poistionframe");
            adapter.frameSelection = getAdapterPosition();
        }

        adapter.selectedIndex = getAdapterPosition();
        adapter.notifyItemChanged(previousSelectedIndex);
        // Rebinding just these two rows is enough because onBindViewHolder recomputes the mark
        // from selectedIndex.
        adapter.notifyItemChanged(adapter.selectedIndex);

        adapter.layout.onLayoutListClick(view, getAdapterPosition(), premiumBadge);
    }
}
