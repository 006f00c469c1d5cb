/*
 * Row holder for one image and one title; the code that inflates the row fills both fields after
 * construction.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
