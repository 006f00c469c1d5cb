/*
 * Plain holder for a shimmer placeholder row. The constructor sets none of its three view fields,
 * so whoever creates it must set them before they are read.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout linearLayout;
    public ShimmerFrameLayout shimmerLayout;
    public RelativeLayout contentLayout;

    public ShimmerViewHolder(View view) {
        super(view);
    }
}
