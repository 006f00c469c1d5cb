package app.editor;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.widget.RecyclerViewHolder;

/**
 * Row holder for a content layout and a shimmer view. Both fields start null and are set after
 * construction.
 */
public final class ShimmerHolder extends RecyclerViewHolder {

    public LinearLayout contentLayout;
    public ShimmerFrameLayout shimmerView;

    public ShimmerHolder(View itemView) {
        super(itemView);
    }
}
