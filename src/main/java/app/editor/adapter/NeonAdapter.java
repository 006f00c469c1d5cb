/*
 * Lists neon icons for three categories sharing one adapter, spiral, shape and frame, with the
 * active category chosen by boolean preferences checked in that order. Each category keeps its own
 * selection, copied into selectedIndex on every bind so the mark follows the active category.
 * Position 0 shows a built-in "none" icon, and others load through Glide from a URL built from
 * FrameUtils.domain and the item name, with a spinner shown meanwhile. A crown marks positions
 * from 4 upward unless b_2.t() returns true or the position is in the active category's list on
 * NeonLayout.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.layout.NeonLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.support.v4.media.session.a_2;
import android.support.v4.media.session.b_2;
import app.editor.FrameUtils;
import androidx.recyclerview.widget.RecyclerView;
import utils.ViewUtils;
import app.layout.LayoutInflaterUtils;

import java.util.ArrayList;

/**
 * Adapter for neon spiral, shape and frame icons with premium badges.
 */
public final class NeonAdapter extends RecyclerView.Adapter {
    /**
     * Receives each item click from NeonItemHolder together with the tapped view and crown.
     */
    public NeonLayout layout;
    public int selectedIndex = 0;
    public ArrayList items;
    public Context context;
    /**
     * Per-category selections; NeonItemHolder writes only the one for the active category.
     */
    public int spiralSelection = 0;
    public int shapeSelection = 0;
    public int frameSelection = 0;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewParent, int viewType) {
        return new NeonItemHolder(this, LayoutInflaterUtils.inflate(viewParent, R.layout.item_color, viewParent, false));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NeonItemHolder holder = (NeonItemHolder) viewHolder;

        // When none of the three preferences is true, selectedIndex keeps whatever value was last
        // stored.
        if (ViewUtils.preferences.getBoolean("sprial", false)) {
            selectedIndex = spiralSelection;
        } else if (ViewUtils.preferences.getBoolean("shape", false)) {
            selectedIndex = shapeSelection;
        } else if (ViewUtils.preferences.getBoolean("frame", false)) {
            selectedIndex = frameSelection;
        }

        holder.selectedMark.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);

        String imageUrl = a_2.v(new StringBuilder().append(FrameUtils.domain)
                .append("/Christmasphotoframedata/neon/icon/"), (String) items.get(position), ".webp");
        holder.loading.setVisibility(View.VISIBLE);

        ImageView icon = holder.icon;
        if (position == 0) {
            holder.loading.setVisibility(View.GONE);
            // Clearing first cancels any Glide load still pending for a recycled holder, so it
            // cannot later replace the "none" icon.
            Glide.with(context).clear(icon);
            icon.setImageResource(R.drawable.ic_none);
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(new ViewVisibilityListener(holder, 4))
                    .into(icon);
        }

        boolean premium = b_2.t();
        ImageView crown = holder.premiumBadge;

        if (!premium) {
            // Positions 0 to 3 never get a crown. For example, position 5 shows one unless 5 is in
            // the list for the active category.
            if (position > 3) {
                crown.setVisibility(View.VISIBLE);

                if (ViewUtils.preferences.getBoolean("sprial", false)) {
                    // These lists are static on NeonLayout and may be null, in which case every
                    // position from 4 up keeps its crown.
                    if (NeonLayout.tempPremiumNeonSpiralList != null && NeonLayout.tempPremiumNeonSpiralList.contains(position)) {
                        crown.setVisibility(View.GONE);
                    }
                } else if (ViewUtils.preferences.getBoolean("shape", false)) {
                    if (NeonLayout.tempPremiumNeonShapeList != null && NeonLayout.tempPremiumNeonShapeList.contains(position)) {
                        crown.setVisibility(View.GONE);
                    }
                } else if (ViewUtils.preferences.getBoolean("frame", false)) {
                    if (NeonLayout.tempPremiumNeonFrameList != null && NeonLayout.tempPremiumNeonFrameList.contains(position)) {
                        crown.setVisibility(View.GONE);
                    }
                }
            } else {
                crown.setVisibility(View.GONE);
            }
        } else {
            crown.setVisibility(View.GONE);
        }
    }
}
