/*
 * Serves one list of background choices, with its mode fixed by the viewType given to the
 * constructor. Mode 0 expects BackgroundItem entries and uses ColorViewHolder2; any other mode
 * expects ResourceItem entries and uses ResourceViewHolder. The holders change selectedPosition
 * and read host on click, so host and items must be set before the list is shown.
 */
package app.editor.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.binding.BackgroundFragment;
import app.layout.LayoutInflaterUtils;
import androidx.recyclerview.widget.RecyclerView;

/** Lists background colors (view type 0) or drawable resources (any other view type). */
public final class ColorAdapter extends RecyclerView.Adapter {
    public BackgroundFragment host;
    public ArrayList items;
    /**
     * Holders write this on click and then call notifyDataSetChanged, so each row rebinds and only
     * the matching row shows its selected icon. Before any click it is 0, which marks the first
     * row.
     */
    public int selectedPosition;
    /**
     * This mode is fixed per adapter, unlike the RecyclerView view type, which is not used here;
     * onCreateViewHolder ignores its int argument.
     */
    public final int viewType;

    public ColorAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        switch (viewType) {
            case 0:
                ColorViewHolder2 vh = (ColorViewHolder2) holder;
                BackgroundItem item = (BackgroundItem) items.get(pos);
                boolean isColor = item.isColor;
                int value = item.value;
                // A BackgroundItem's value is a color int when isColor is true and a drawable
                // resource id otherwise, and the flag decides which setter reads it.
                if (isColor) {
                    vh.colorView.setBackgroundColor(value);
                } else {
                    vh.colorView.setBackgroundResource(value);
                }
                // Both branches set the icon's visibility, so a recycled row never keeps the
                // selected icon from an earlier item.
                if (selectedPosition == pos) {
                    vh.selectedIcon.setVisibility(View.VISIBLE);
                    return;
                } else {
                    vh.selectedIcon.setVisibility(View.GONE);
                    return;
                }
            default:
                ResourceViewHolder vh0 = (ResourceViewHolder) holder;
                ResourceItem res = (ResourceItem) items.get(pos);
                int resId = res.resId;
                vh0.colorView.setBackgroundResource(resId);
                if (selectedPosition == pos) {
                    vh0.selectedIcon.setVisibility(View.VISIBLE);
                    return;
                } else {
                    vh0.selectedIcon.setVisibility(View.GONE);
                    return;
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        switch (viewType) {
            case 0:
                return new ColorViewHolder2(this, LayoutInflaterUtils.inflate(parent, 2131558709, parent, false));
            default:
                return new ResourceViewHolder(this, LayoutInflaterUtils.inflate(parent, 2131558702, parent, false));
        }
    }
}
