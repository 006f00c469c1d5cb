/*
 * Holds the views of one font store card; the constructor sets none of them, so
 * ChooserAdapter.onCreateViewHolder fills each field right after building the holder.
 */
package app.fontpicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FontGridHolder extends RecyclerView.ViewHolder {
    public ImageView preview;
    public TextView nameText;
    public TextView statusText;
    public ProgressBar progressBar;
    public ShimmerFrameLayout shimmer;
    public AppCompatImageView statusIcon;
    public AppCompatImageView selectedIcon;
    public FontGridHolder(View itemView) {
        super(itemView);
    }
}
