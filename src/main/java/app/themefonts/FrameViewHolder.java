package app.themefonts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A text-theme cell of the theme store grid. ChooserAdapter fills the views after construction.
 */
public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public ImageView preview;
    public TextView nameText;
    public ImageView statusIcon;
    public ProgressBar progressBar;
    public ImageView premiumIcon;
    public TextView statusText;
    public ShimmerFrameLayout shimmer;

    public FrameViewHolder(View itemView) {
        super(itemView);
    }
}
