package app.editor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.recycler.RecyclerViewHolder;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The constructor sets none of these layouts; each stays null until assigned.
 */
public final class ShimmerViewHolder extends RecyclerViewHolder {
    public LinearLayout linearLayout;
    public ShimmerFrameLayout shimmerLayout;
    public RelativeLayout contentLayout;

    public ShimmerViewHolder(View view) {
        super(view);
    }
}
