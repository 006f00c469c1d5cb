/*
 * Handles a tap on a brush color swatch. It stores the tapped position as the adapter's selection,
 * parses that palette entry's hex string and applies the color to the editor's brush view when one
 * exists. It then rebinds the whole list so the selection mark moves.
 */
package app.editor.adapter;

import android.graphics.Color;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;

import drawing.BrushView;
import brush.BrushController;

/**
 * Click listener that selects a color swatch and applies it to the brush.
 */
public final class BrushColorClickListener implements View.OnClickListener {
    public final ColorSwatchHolder2 holder;

    public BrushColorClickListener(ColorSwatchHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The selection is written first because the color lookup below reads the palette at this
        // new index.
        holder.adapter.selectedIndex = holder.getAdapterPosition();
        ColorSwatchAdapter adapter = holder.adapter;
        EditorActivity activity = adapter.activity;
        String colorHex = (String) adapter.colors.get(adapter.selectedIndex);
        BrushController controller = activity.editorController;
        int color = Color.parseColor(colorHex);
        BrushView brushView = (BrushView) controller.brushView;
        // With no brush view the selection still changes and the list still refreshes, but no
        // color is applied.
        if (brushView != null) {
            brushView.setBrushColor(color);
        }
        adapter.notifyDataSetChanged();
    }
}
