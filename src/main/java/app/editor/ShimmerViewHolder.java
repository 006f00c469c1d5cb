/*
 * Wraps a RecyclerView row view; the constructor stores only the view, so container, shimmerLayout
 * and contentLayout start null.
 */
package app.editor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ShimmerFrameLayout shimmerLayout;
    public RelativeLayout contentLayout;

    public ShimmerViewHolder(View view) {
        super(view);
    }
}
