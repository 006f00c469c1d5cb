package app.editor.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * One swatch of the collage screen's colour backgrounds: the swatch and its selected mark. A tap
 * selects the swatch, records it as the screen's background and paints the grid with it.
 */
public final class CollageBackgroundHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CollageBackgroundAdapter adapter;
    public final View background;
    public final View selectedMark;

    public CollageBackgroundHolder(CollageBackgroundAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.background = itemView.findViewById(R.id.background);
        this.selectedMark = itemView.findViewById(R.id.iv_sel_ic);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position < 0 || adapter.activity == null) {
            return;
        }
        adapter.selectedIndex = position;
        ColorItem item = (ColorItem) adapter.items.get(position);
        BackgroundItem2 background = new BackgroundItem2();
        background.isColor = item.isColor;
        background.color = item.color;
        background.value = item.color;
        adapter.activity.backgroundInfo = background;
        // The grid's resource mode tells the background's confirm and back what it holds: 0 a colour.
        if (item.isColor) {
            adapter.activity.binding.gridView.setBackgroundResourceMode(0);
            adapter.activity.binding.gridView.setBackgroundColor(item.color);
        } else {
            adapter.activity.binding.gridView.setBackgroundResourceMode(1);
            adapter.activity.binding.gridView.setBackgroundResource(item.color);
        }
        adapter.notifyDataSetChanged();
    }
}
