/*
 * Holds one palette swatch and its selection mark, and keeps its adapter so the click listener on
 * the swatch can reach the palette and the editor. Only the swatch view takes clicks, not the
 * whole item.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import christmas.photo.frame.christmasphotoframe.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorSwatchHolder2 extends RecyclerView.ViewHolder {
    public final View swatch;
    public final ImageView selectedMark;
    public final ColorSwatchAdapter adapter;

    public ColorSwatchHolder2(ColorSwatchAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        swatch = view.findViewById(R.id.ivScreenshot);
        selectedMark = view.findViewById(R.id.ivBorder);
        swatch.setOnClickListener(new BrushColorClickListener(this));
    }
}
