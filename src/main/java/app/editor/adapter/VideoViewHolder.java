package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.recycler.RecyclerViewHolder;

/**
 * The constructor sets no fields. MediaAdapter assigns them after inflating the view, and they are
 * null until then.
 */
public final class VideoViewHolder extends RecyclerViewHolder {
    public ImageView imageView;
    public CardView cardView;
    public ImageView playIcon, videoIcon;

    public VideoViewHolder(View view) {
        super(view);
    }
}
