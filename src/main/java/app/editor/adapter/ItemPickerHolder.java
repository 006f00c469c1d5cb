/*
 * Swatch holder for mode 0 of MultiStyleAdapter. A tap stores the index in the adapter's
 * selectedPosition and hands that SelectedArtColor to the host ArtLayout, then rebinds all rows so
 * only the new swatch shows its mark.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import christmas.photo.frame.christmasphotoframe.layout.ArtLayout;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

/** View holder for a colour swatch in [MultiStyleAdapter]; a click hands the colour to the host [ArtLayout]. */
public class ItemPickerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiStyleAdapter adapter;
    public final View swatch;
    public final ImageView selectedMark;

    public ItemPickerHolder(MultiStyleAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        swatch = itemView.findViewById(2131363913);
        selectedMark = itemView.findViewById(2131364295);
        ConstraintLayout root = itemView.findViewById(2131362591);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        // A tap can arrive after the row has left the adapter, when the position is NO_POSITION;
        // reading items with it would fail, so such taps are dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.selectedPosition = position;
        ((ArtLayout) adapter.host).onArtColorSelected((SelectedArtColor) ((ArrayList) adapter.items).get(position));
        adapter.notifyDataSetChanged();
    }
}
