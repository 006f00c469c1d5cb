package app.editor.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;

import app.filter.FilterResources;
import app.layout.LayoutInflaterUtils;
import p0.C_2;
import p0.b0_2;

import java.util.ArrayList;

/**
 * Adapter for the brush color picker list.
 */
public final class ColorSwatchAdapter extends C_2 {
    /**
     * Starts at 0, so the first swatch shows the mark until a click changes it.
     */
    public int selectedIndex = 0;
    /**
     * Entries are color strings parsed on every bind; one that Color.parseColor rejects throws
     * when its row is bound.
     */
    public final ArrayList colors = FilterResources.getColorPalette();
    public final EditorActivity activity;

    public ColorSwatchAdapter(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final b0_2 j(ViewGroup viewParent, int viewType) {
        return new ColorSwatchHolder2(this, LayoutInflaterUtils.inflate(viewParent, R.layout.item_color_text, viewParent, false));
    }

    @Override
    public final void i(b0_2 viewHolder, int position) {
        ColorSwatchHolder2 holder = (ColorSwatchHolder2) viewHolder;
        String colorHex = (String) colors.get(position);
        holder.swatch.setBackgroundColor(Color.parseColor(colorHex));
        final int selectedPosition = selectedIndex;
        final ImageView selectedMark = holder.selectedMark;
        // Both branches set visibility, so no holder keeps a stale mark.
        if (selectedPosition == position) {
            selectedMark.setVisibility(View.VISIBLE);
        } else {
            selectedMark.setVisibility(View.GONE);
        }
    }

    @Override
    public final int c() {
        return colors.size();
    }
}
