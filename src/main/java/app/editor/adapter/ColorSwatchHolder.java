/*
 * Holds the swatch and selection-mark views for one ColorPaletteAdapter cell and turns a tap on
 * the whole cell into a selection. The tap updates the adapter's selectedPosition and passes the
 * item to the listener, then a full rebind hides the old mark and shows the new one.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View holder for a single swatch inside [ColorPaletteAdapter]. */
public class ColorSwatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ColorPaletteAdapter owner;
    public final View swatch;
    public final ImageView selectedMark;

    public ColorSwatchHolder(ColorPaletteAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        swatch = itemView.findViewById(2131363913);
        selectedMark = itemView.findViewById(2131364295);
        ConstraintLayout root = itemView.findViewById(2131362591);
        itemView.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int position = getAdapterPosition();
        // Set before notifyDataSetChanged so the rebind already sees the new index.
        owner.selectedPosition = position;
        ColorItem2 item = (ColorItem2) owner.colors.get(position);
        ((ColorPickListener) owner.listener).onColorPicked(item);
        owner.notifyDataSetChanged();
    }
}
