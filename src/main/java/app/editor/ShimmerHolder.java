/*
 * RecyclerView view holder with an assignable content layout and shimmer view; the constructor
 * only stores itemView, so both start null.
 */
package app.editor;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ShimmerHolder extends RecyclerView.ViewHolder {

    public LinearLayout contentLayout;
    public ShimmerFrameLayout shimmerView;

    public ShimmerHolder(View itemView) {
        super(itemView);
    }
}
