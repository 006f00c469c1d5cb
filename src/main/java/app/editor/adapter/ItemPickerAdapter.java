/*
 * Shows a list of icon-and-label entries whose row layout, holder class and item class are all
 * chosen by the fixed mode. Mode 0 pairs ToolViewHolder with PickerItem; every other value pairs
 * CollageItemHolder with CollageItem. onCreateViewHolder and onBindViewHolder switch on the same
 * mode, so the holder that binding casts matches the one that creation built.
 */
package app.editor.adapter;

import android.view.ViewGroup;

import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import app.layout.LayoutInflaterUtils;

/** RecyclerView adapter showing an icon and a label per entry; [mode] picks the item layout and holder. */
public class ItemPickerAdapter extends RecyclerView.Adapter {
    public CollageActivity activity;
    /**
     * Never assigned here; the caller must set it before the RecyclerView asks for the count,
     * since getItemCount reads its size.
     */
    public ArrayList items;
    public final int mode;

    public ItemPickerAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i2) {
        switch (this.mode) {
            case 0: {
                ToolViewHolder pickerItemHolder = (ToolViewHolder) recyclerViewHolder;
                // Items must match the mode, or this cast throws ClassCastException.
                PickerItem pickerItem = (PickerItem) this.items.get(i2);
                pickerItemHolder.label.setText(pickerItem.title);
                pickerItemHolder.icon.setImageResource(pickerItem.iconRes);
                break;
            }
            default: {
                CollageItemHolder colabsItemHolder = (CollageItemHolder) recyclerViewHolder;
                CollageItem collageItem = (CollageItem) this.items.get(i2);
                colabsItemHolder.title.setText(collageItem.title);
                colabsItemHolder.thumbnail.setImageResource(collageItem.iconRes);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // Same switch as binding; mode 0 and the other modes inflate different layouts.
        switch (this.mode) {
            case 0:
                return new ToolViewHolder(this, LayoutInflaterUtils.inflate(viewGroup, 2131558690, viewGroup, false));
            default:
                return new CollageItemHolder(this, LayoutInflaterUtils.inflate(viewGroup, 2131558691, viewGroup, false));
        }
    }
}
