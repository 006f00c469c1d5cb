package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/** Row showing a frame preview image in a card with a loading indicator. */
public final class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * These views are assigned by FrameListAdapter.onCreateViewHolder after construction, not by
     * the constructor.
     */
    public ProgressBar progressBar;
    public CardView cardView;
    public ImageView imageView;

    /**
     * Row clicks use the listener the adapter sets on itemView.
     */
    @Override
    public void onClick(android.view.View v) {

    }

    public AdViewHolder(android.view.View view) {
        super(view);
    }
}
