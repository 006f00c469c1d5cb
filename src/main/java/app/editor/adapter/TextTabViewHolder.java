/*
 * Row of StyleAdapter's font list. A tap makes the row's position the selectedIndex. If a fragment
 * is attached, the font file at that position in FilterResources.getFontFileNames() is applied to
 * previewView, and its name and index are saved on fragment.style. The list is then redrawn to
 * move the highlight.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogBuilder;
import app.filter.FilterResources;
import christmas.photo.frame.christmasphotoframe.R;
import androidx.recyclerview.widget.RecyclerView;

public final class TextTabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final StyleAdapter owner;
    public final TextView label;
    public final ConstraintLayout container;

    public TextTabViewHolder(StyleAdapter owner, View view) {
        super(view);
        this.owner = owner;
        label = (TextView) view.findViewById(R.id.tv_fill_style_progress);
        container = (ConstraintLayout) view.findViewById(R.id.cl_gradient_solid_recycler);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getLayoutPosition();
        StyleAdapter adapter = owner;
        adapter.selectedIndex = position;
        DialogBuilder fragment = adapter.fragment;
        if (fragment != null) {
            // The row position indexes getFontFileNames(), so StyleAdapter's items must list fonts
            // in that same order.
            FilterResources.applyAssetFont(fragment.requireContext(), fragment.previewView, (String) FilterResources.getFontFileNames().get(position));
            fragment.style.fontName = (String) FilterResources.getFontFileNames().get(position);
            fragment.style.fontIndex = position;
        }
        adapter.notifyDataSetChanged();
    }
}
