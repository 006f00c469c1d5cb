package app.stickers;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A sticker cell of the sticker store grid. ChooserAdapter fills the views after construction.
 */
public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public ImageView preview;
    public ImageView premiumIcon;
    public ImageView statusIcon;
    public ProgressBar progressBar;
    public ShimmerFrameLayout shimmer;
    public TextView downloadText;

    public StickerViewHolder(View itemView) {
        super(itemView);
    }
}
