/*
 * Row of StyleAdapter's shadow list; the whole row is clickable. On a tap with a DialogBuilder
 * attached, the row position selects a ShadowStyle from CropStyle.getStyles(). That style is
 * stored as DialogBuilder.selectedShadow, applied to previewView's shadow layer and saved on
 * fragment.style. The adapter's selectedIndex changes in either case, and the list is redrawn.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogBuilder;
import christmas.photo.frame.christmasphotoframe.R;
import app.style.CropStyle;
import shadow.ShadowStyle;
import androidx.recyclerview.widget.RecyclerView;

public final class ShadowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final StyleAdapter owner;
    public final TextView label;
    public final ConstraintLayout container;

    public ShadowViewHolder(StyleAdapter owner, View view) {
        super(view);
        this.owner = owner;
        label = (TextView) view.findViewById(R.id.tv_fill_style_progress);
        container = (ConstraintLayout) view.findViewById(R.id.cl_gradient_solid_recycler);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        StyleAdapter adapter = owner;
        DialogBuilder fragment = adapter.fragment;
        if (fragment != null) {
            int position = getLayoutPosition();
            DialogBuilder.selectedShadow = position;
            // The row position indexes CropStyle.getStyles(), so that list must share its order
            // with the adapter's items.
            ShadowStyle style = (ShadowStyle) CropStyle.getStyles().get(position);
            fragment.previewView.setShadowLayer(style.radius, style.dx, style.dy, style.color);
            // invalidate makes the preview redraw with the new shadow.
            fragment.previewView.invalidate();
            fragment.style.shadow = style;
        }
        // Updated even without a fragment, so the highlight still moves to the tapped row.
        adapter.selectedIndex = getLayoutPosition();
        adapter.notifyDataSetChanged();
    }
}
