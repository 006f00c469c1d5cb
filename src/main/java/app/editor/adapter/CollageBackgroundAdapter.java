/*
 * Lists collage background choices as tiles, each painted either as a plain color or as a drawable
 * resource, with a mark on the selected position. No constructor assigns the public fields, so
 * items must be set before the list is laid out, since getItemCount reads its size.
 */
package app.editor.adapter;

import android.view.View;
import android.view.ViewGroup;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;

import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;

import java.util.ArrayList;

/**
 * Adapter for collage backgrounds; each item is either a color or a drawable resource.
 */
public final class CollageBackgroundAdapter extends RecyclerView.Adapter {

    public CollageActivity activity;
    public int selectedIndex = 0;
    public ArrayList items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewParent, int i2) {
        return new CollageBackgroundHolder(this, LayoutInflaterUtils.inflate(viewParent, R.layout.item_artwork, viewParent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CollageBackgroundHolder holder = (CollageBackgroundHolder) viewHolder;
        ColorItem artwork = (ColorItem) items.get(position);
        // The same color field holds a color value when isColor is true and a drawable resource id
        // otherwise.
        if (artwork.isColor) {
            holder.background.setBackgroundColor(artwork.color);
        } else {
            holder.background.setBackgroundResource(artwork.color);
        }
        // The mark is set both ways on every bind, so a recycled holder never keeps a stale mark
        // from an earlier position.
        if (selectedIndex == position) {
            holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
