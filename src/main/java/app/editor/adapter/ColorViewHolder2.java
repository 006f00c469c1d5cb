/*
 * A color row: its click records the row as the adapter's selection and applies that entry to the
 * host fragment's overlayFrame. BackgroundItem.isColor decides whether value is applied as a color
 * or a drawable resource. ColorAdapter's host and items must be set before a click.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BackgroundFragment;
import androidx.recyclerview.widget.RecyclerView;
import christmas.photo.frame.christmasphotoframe.R;

/** Row holding a background color or drawable; a click applies it to the background view. */
public final class ColorViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final View colorView;
    public final ImageView selectedIcon;
    public final ColorAdapter adapter;

    public ColorViewHolder2(ColorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.colorView = view.findViewById(R.id.iv_color);
        this.selectedIcon = (ImageView) view.findViewById(R.id.iv_sel_ic);
        ConstraintLayout container = (ConstraintLayout) view.findViewById(R.id.cl_main_layout);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(android.view.View v) {
        int position = getAdapterPosition();
        // NO_POSITION comes back when the holder is no longer tied to an adapter position, and it
        // would index the list out of range.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.selectedPosition = position;

        BackgroundFragment fragment = adapter.host;
        BackgroundItem item = (BackgroundItem) adapter.items.get(position);
        boolean isColor = item.isColor;
        int value = item.value;

        if (isColor) {
            fragment.binding.overlayFrame.setBackgroundColor(value);
        } else {
            fragment.binding.overlayFrame.setBackgroundResource(value);
        }
        // invalidate forces a redraw right after the new background is set.
        fragment.binding.overlayFrame.invalidate();

        // Rebinding every row moves the selected icon from the old row to the new one.
        adapter.notifyDataSetChanged();
    }
}
