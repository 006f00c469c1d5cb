/*
 * RecyclerView adapter for drip styles: each name in paths becomes a .webp address under the drip
 * style folder of FrameUtils.domain, which Glide loads into a DripItemViewHolder; the lock icon is
 * then set per position.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.layout.DripLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import app.editor.FrameUtils;
import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;

public final class DripListAdapter
        extends RecyclerView.Adapter {

    public ArrayList paths;
    public DripLayout hostLayout;
    public DripLayout dripLayout;
    /**
     * Position whose selected marker is visible; DripItemViewHolder updates it on each tap.
     */
    public int selected;

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DripItemViewHolder impl = (DripItemViewHolder) viewHolder;
        impl.selectedMarker.setVisibility(i == this.selected ? View.VISIBLE : View.GONE);

        String path = android.support.v4.media.session.a_2.v(new StringBuilder().append(FrameUtils.domain)
                .append("/Christmasphotoframedata/drip/style/"), (String) this.paths.get(i), ".webp");
        // The spinner shows before the load, and Glide calls the holder's ViewVisibilityListener
        // when the load ends. hostLayout is cast to Context for Glide.with, so it must be a
        // Context at runtime.
        impl.loading.setVisibility(View.VISIBLE);
        ((RequestBuilder) Glide.with((Context) this.hostLayout)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .listener(new ViewVisibilityListener(impl, 2)).into(impl.preview);

        // When b_2.t() returns true, no row shows a lock. Otherwise positions 0 to 3 are always
        // open, and a higher position is locked unless DripLayout.tempPremiumDripList holds it.
        // For example, with the list holding 5, row 5 is open and row 6 is locked.
        if (android.support.v4.media.session.b_2.t()) {
            ((DripItemViewHolder) viewHolder).lockIcon.setVisibility(View.GONE);
        } else {
            if (i > 3) {
                ((DripItemViewHolder) viewHolder).lockIcon.setVisibility(View.VISIBLE);
                if (DripLayout.tempPremiumDripList != null && DripLayout.tempPremiumDripList.size() > 0) {
                    if (DripLayout.tempPremiumDripList.contains(i)) {
                        ((DripItemViewHolder) viewHolder).lockIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                ((DripItemViewHolder) viewHolder).lockIcon.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DripItemViewHolder(this, LayoutInflaterUtils.inflate(viewGroup, R.layout._drip_item, viewGroup, false));
    }
}
