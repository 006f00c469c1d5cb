/*
 * One adapter class serves four editor option lists, and the type fixed in the constructor picks
 * which one. For each type, onCreateViewHolder and onBindViewHolder pair one holder class with one
 * item class, and every row copies the item's label and iconRes into its holder. items must hold
 * only the item class that matches type, because each bind casts without checking.
 */
package app.editor.adapter;

import android.view.View;
import android.view.ViewGroup;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;

public final class EditorOptionAdapter
        extends RecyclerView.Adapter {

    /**
     * 0 pairs EditorItemViewHolder with FontItem, 1 pairs IconLabelViewHolder with EffectItem, and
     * 2 pairs IconLabelItemViewHolder with ToolItem, all on the _editor_item layout. Any other
     * value pairs TabItemViewHolder with TabItem on _professional_tool_item.
     */
    public final int type;
    public EditorActivity activity;
    public ArrayList items;

    public EditorOptionAdapter(int type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {

        // Every branch returns items.size(), so the count does not depend on type; items must be
        // set before the list is shown.
        switch (type) {
            case 0: {
                return items.size();
            }
            case 1: {
                return items.size();
            }
            case 2: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        switch (type) {
            case 0: {
                EditorItemViewHolder holder = (EditorItemViewHolder) viewHolder;
                FontItem item = (FontItem) items.get(position);
                holder.label.setText(item.label);
                holder.icon.setImageResource(item.iconRes);
                break;
            }
            case 1: {
                IconLabelViewHolder holder = (IconLabelViewHolder) viewHolder;
                EffectItem item = (EffectItem) items.get(position);
                holder.label.setText(item.label);
                holder.icon.setImageResource(item.iconRes);
                break;
            }
            case 2: {
                IconLabelItemViewHolder holder = (IconLabelItemViewHolder) viewHolder;
                ToolItem item = (ToolItem) items.get(position);
                holder.label.setText(item.label);
                holder.icon.setImageResource(item.iconRes);
                break;
            }
            default: {
                TabItemViewHolder holder = (TabItemViewHolder) viewHolder;
                TabItem item = (TabItem) items.get(position);
                holder.label.setText(item.label);
                holder.icon.setImageResource(item.iconRes);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // The viewType argument is ignored, so one adapter instance creates only the holder class
        // of its own type.
        switch (type) {
            case 0: {
                View view = LayoutInflaterUtils.inflate(group, R.layout._editor_item, group, false);
                return new EditorItemViewHolder(this, view);
            }
            case 1: {
                View view = LayoutInflaterUtils.inflate(group, R.layout._editor_item, group, false);
                return new IconLabelViewHolder(this, view);
            }
            case 2: {
                View view = LayoutInflaterUtils.inflate(group, R.layout._editor_item, group, false);
                return new IconLabelItemViewHolder(this, view);
            }
            default: {
                View view = LayoutInflaterUtils.inflate(group, R.layout._professional_tool_item, group, false);
                return new TabItemViewHolder(this, view);
            }
        }
    }
}
