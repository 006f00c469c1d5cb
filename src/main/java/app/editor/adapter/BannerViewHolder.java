/*
 * Plain holder for a banner cell. Its image and progress bar fields are filled by MediaAdapter
 * after construction, not by the constructor.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ProgressBar progressBar;

    public BannerViewHolder(View view) {
        super(view);
    }
}
