/*
 * Shows a RecyclerView list of art icons fetched from FrameUtils.domain with Glide, marking one
 * row as selected and badging some rows as premium. ArtLayoutViewHolder owns each row's views and
 * its tap handling; a tap changes selectedIndex here and asks for a rebind, so onBindViewHolder
 * shows the selection mark only at that index. contextLayout serves as Glide's context, while
 * artLayout receives the tap callback.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import christmas.photo.frame.christmasphotoframe.layout.ArtLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import android.support.v4.media.session.b_2;
import app.editor.FrameUtils;
import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;

public final class ArtAdapter extends RecyclerView.Adapter {
    public ArtLayout contextLayout;
    public ArrayList<String> iconNames;
    public ArtLayout artLayout;
    /**
     * Starts at 0, so the first row shows the selection mark before any tap.
     */
    public int selectedIndex = 0;

    @Override
    public final int getItemCount() {
        // iconNames is read without a null check, so it must be assigned before the list is
        // attached.
        return iconNames.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ArtLayoutViewHolder) holder).selectedMark.setVisibility(position == this.selectedIndex ? View.VISIBLE : View.GONE);


        String iconName = iconNames.get(position);

        // Example: iconName "star" gives FrameUtils.domain +
        // "/Christmasphotoframedata/art/icon/star.webp".
        String iconPath = FrameUtils.domain + "/Christmasphotoframedata/art/icon/" + iconName + ".webp";

        ((ArtLayoutViewHolder) holder).progressBar.setVisibility(View.VISIBLE);

        // contextLayout is cast to Context, so whatever is assigned to it must be a Context
        // subclass.
        Glide.with((Context) contextLayout).load(iconPath)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(new ViewVisibilityListener(holder, 1))
                .into(((ArtLayoutViewHolder) holder).thumbnail);

        // With b_2.t() false, rows 0 to 3 never show the badge; from row 4 on it shows unless
        // tempPremiumArtList holds that position. contains(position) boxes the int to an Integer,
        // so it matches by value.
        if (!b_2.t()) {
            if (position > 3) {
                ((ArtLayoutViewHolder) holder).premiumBadge.setVisibility(View.VISIBLE);

                List<Integer> temp = ArtLayout.tempPremiumArtList;
                if (temp != null && temp.size() > 0 && ArtLayout.tempPremiumArtList.contains(position)) {
                    ((ArtLayoutViewHolder) holder).premiumBadge.setVisibility(View.GONE);
                }
            } else {
                ((ArtLayoutViewHolder) holder).premiumBadge.setVisibility(View.GONE);
            }
        } else {
            ((ArtLayoutViewHolder) holder).premiumBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArtLayoutViewHolder(this, LayoutInflaterUtils.inflate(parent, 2131558685, parent, false));
    }
}
