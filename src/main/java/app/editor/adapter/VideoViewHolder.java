/*
 * Holds one media grid cell's views. MediaAdapter mode 1 fills the fields after construction, and
 * ImageLoadTarget mode 0 sets the image and the card size.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public CardView cardView;
    public ImageView playIcon, videoIcon;

    public VideoViewHolder(View view) {
        super(view);
    }
}
