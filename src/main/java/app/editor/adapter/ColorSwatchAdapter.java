/*
 * Shows the brush color palette as swatches and marks the one at selectedIndex. The palette is a
 * list of hex strings taken from FilterResources when the adapter is built. Each holder it creates
 * attaches a BrushColorClickListener, which updates selectedIndex, sets the brush color and asks
 * this adapter to rebind.
 */
package app.editor.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;

import app.filter.FilterResources;
import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;

import java.util.ArrayList;

/**
 * Adapter for the brush color picker list.
 */
public final class ColorSwatchAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so the first palette color is marked before any tap.
     */
    public int selectedIndex = 0;
    public final ArrayList colors = FilterResources.getColorPalette();
    public final EditorActivity activity;

    public ColorSwatchAdapter(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewParent, int viewType) {
        return new ColorSwatchHolder2(this, LayoutInflaterUtils.inflate(viewParent, R.layout.item_color_text, viewParent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorSwatchHolder2 holder = (ColorSwatchHolder2) viewHolder;
        String colorHex = (String) colors.get(position);
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException for an entry it cannot parse.
        holder.swatch.setBackgroundColor(Color.parseColor(colorHex));
        final int selectedPosition = selectedIndex;
        final ImageView selectedMark = holder.selectedMark;
        if (selectedPosition == position) {
            selectedMark.setVisibility(View.VISIBLE);
        } else {
            selectedMark.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return colors.size();
    }
}
