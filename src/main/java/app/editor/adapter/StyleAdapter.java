/*
 * A single adapter class that serves two lists, chosen by the constructor's viewType. Type 0 lists
 * font names as TextTabViewHolder rows, each drawn in its own font. Any other value lists
 * ShadowStyle entries as ShadowViewHolder rows, each with its shadow applied. The caller must set
 * items, inflater and context before the list is shown; fragment may stay null. The row at
 * selectedIndex gets the selected background, and the holders change selectedIndex and redraw the
 * list on tap.
 */
package app.editor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.binding.DialogBuilder;
import app.filter.FilterResources;
import christmas.photo.frame.christmasphotoframe.R;
import androidx.core.content.ContextCompat;
import shadow.ShadowStyle;
import androidx.recyclerview.widget.RecyclerView;

public final class StyleAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for each instance; this is separate from RecyclerView's per-row view type.
     */
    public final int viewType;
    /**
     * Starts at 0, so the first row is highlighted until a tap.
     */
    public int selectedIndex;
    public LayoutInflater inflater;
    public ArrayList items;
    public DialogBuilder fragment;
    public Context context;

    public StyleAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Both branches count the same list.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The position is returned as the row type, so every row has its own type, and holders are
        // reused only for the same position; onCreateViewHolder ignores this value.
        switch (viewType) {
            default:
                return position;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        Drawable drawable;
        switch (viewType) {
            case 0:
                TextTabViewHolder holder = (TextTabViewHolder) rawHolder;
                TextView bridge = holder.label;
                String item = (String) items.get(position);
                Context ctx = context;
                FilterResources.applyAssetFont(ctx, bridge, item);
                // The normal or selected background is chosen by comparing the row position with
                // selectedIndex.
                drawable = ContextCompat.getDrawable(ctx, selectedIndex != position ? R.drawable.shadow_item_normal_bg : R.drawable.shadow_item_selected_bg);
                holder.container.setBackground(drawable);
                break;
            default:
                ShadowViewHolder holder2 = (ShadowViewHolder) rawHolder;
                ShadowStyle style = (ShadowStyle) items.get(position);
                holder2.label.setShadowLayer(style.radius, style.dx, style.dy, style.color);
                int i = selectedIndex;
                int drawableId = i != position ? R.drawable.shadow_item_normal_bg : R.drawable.shadow_item_selected_bg;
                drawable = ContextCompat.getDrawable(context, drawableId);
                holder2.container.setBackground(drawable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (viewType) {
            case 0:
                // Both lists inflate the same layout; only the holder class differs, and that
                // holder decides the click behavior.
                return new TextTabViewHolder(this, inflater.inflate(R.layout.fragment_text_size_dialog, parent, false));
            default:
                return new ShadowViewHolder(this, inflater.inflate(R.layout.fragment_text_size_dialog, parent, false));
        }
    }
}
