/*
 * Plain holder for one store background cell. Its fields stay null until
 * BackgroundAdapter.onCreateViewHolder assigns them from background_item, and the bind code and
 * tap listeners read them directly.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class BackgroundViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView freeBadge;
    public AppCompatImageView lockIcon;
    public ProgressBar progressBar;
    public ShimmerFrameLayout shimmer;
    public ImageView thumbnail;
    public TextView titleText;

    public BackgroundViewHolder(View view) {
        super(view);
    }
}
