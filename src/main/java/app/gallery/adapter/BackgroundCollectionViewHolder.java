/*
 * Holds one saved-background cell and attaches BackgroundCollectionClickListener kind 0 to the
 * image and kind 1 to the remove icon, once per holder. The listeners read the position at tap
 * time, so rebinding needs no new listeners.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import christmas.photo.frame.christmasphotoframe.R;

import androidx.recyclerview.widget.RecyclerView;

public final class BackgroundCollectionViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeListAdapter adapter;
    public final ImageView thumbnail;

    public BackgroundCollectionViewHolder(MultiTypeListAdapter multiTypeListAdapter, View view) {
        super(view);
        this.adapter = multiTypeListAdapter;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        this.thumbnail = imageView;
        ImageView imageView2 = (ImageView) view.findViewById(R.id.remove_item);
        imageView.setOnClickListener(new BackgroundCollectionClickListener(this, 0));
        imageView2.setOnClickListener(new BackgroundCollectionClickListener(this, 1));
    }
}
