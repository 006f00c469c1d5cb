/*
 * Builds solid-colour swatches from the shared palette and shows them in a RecyclerView, marking
 * the one at selectedPosition. ColorSwatchHolder handles taps: it writes the tapped index back
 * into selectedPosition, passes the item to the listener, and asks this adapter to rebind every
 * row so the mark moves.
 */
package app.editor.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.filter.FilterResources;
import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;

/** Grid of colour swatches for the editor's colour picker sheet; clicking a swatch fires [ColorPickListener]. */
public class ColorPaletteAdapter extends RecyclerView.Adapter {
    public final Object listener;
    /**
     * Starts at 0, so the first swatch shows the mark before any tap.
     */
    public int selectedPosition;
    public final ArrayList colors = new ArrayList();

    public ColorPaletteAdapter(ColorPickListener listener) {
        this.listener = listener;
        ArrayList colorPalette = FilterResources.getColorPalette();
        // the last two palette entries are left out
        for (int i = 0; i < colorPalette.size() - 2; i++) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, which
            // aborts construction.
            int parseColor = Color.parseColor((String) colorPalette.get(i));
            ColorItem2 colorItem = new ColorItem2();
            colorItem.color = parseColor;
            colorItem.isColor = true;
            this.colors.add(colorItem);
        }
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorSwatchHolder colorSwatchHolder = (ColorSwatchHolder) viewHolder;
        ColorItem2 colorItem = (ColorItem2) this.colors.get(position);
        if (colorItem.isColor) {
            colorSwatchHolder.swatch.setBackgroundColor(colorItem.color);
        } else {
            colorSwatchHolder.swatch.setBackgroundResource(colorItem.color);
        }
        if (this.selectedPosition == position) {
            colorSwatchHolder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            colorSwatchHolder.selectedMark.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ColorSwatchHolder(this, LayoutInflaterUtils.inflate(viewGroup, 2131558693, viewGroup, false));
    }
}
