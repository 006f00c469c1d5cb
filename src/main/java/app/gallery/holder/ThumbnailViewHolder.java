package app.gallery.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.adapter.MultiTypeListAdapter;
import christmas.photo.frame.christmasphotoframe.R;

/**
 * A picture row of MultiTypeListAdapter (mode 3): the image the adapter loads a path into.
 */
public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeListAdapter owner;
    public final ImageView image;

    public ThumbnailViewHolder(MultiTypeListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        this.image = view.findViewById(R.id.imageView);
    }
}
