/*
 * Holds one art row's thumbnail, selection mark, progress bar and premium badge, and turns a tap
 * into a new selection on ArtAdapter followed by a call to its artLayout.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ArtLayoutViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ArtAdapter adapter;
    public final ImageView thumbnail;
    public final View selectedMark;
    public final ProgressBar progressBar;
    public final ImageView premiumBadge;

    public ArtLayoutViewHolder(ArtAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        thumbnail = view.findViewById(2131362907);
        selectedMark = view.findViewById(2131363857);
        progressBar = view.findViewById(2131362680);
        premiumBadge = view.findViewById(2131361823);
        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        ArtAdapter artAdapter = this.adapter;
        int previousIndex = artAdapter.selectedIndex;
        artAdapter.selectedIndex = this.getAdapterPosition();
        // Both the old and the new positions are notified, so the old row hides its mark and the
        // new one shows it; notifying only the new one would leave two marks showing.
        artAdapter.notifyItemChanged(previousIndex);
        artAdapter.notifyItemChanged(artAdapter.selectedIndex);
        this.adapter.artLayout.onLayoutListClick(view, this.getAdapterPosition(), this.premiumBadge);
    }
}
