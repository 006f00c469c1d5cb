/*
 * Toggles one picker cell's selection using the state captured when the cell was bound, then
 * refreshes the cell and passes the new selection to the activity.
 */
package app.editor;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

import java.util.Iterator;

public final class ItemClickListener2 implements View.OnClickListener {
    public final ImagePickerAdapter item;
    public final ImageViewHolder holder;
    public final boolean selected;
    public final ImageItem entry;
    public final int position;

    public ItemClickListener2(ImagePickerAdapter item, ImageViewHolder holder, boolean selected, ImageItem entry, int position) {
        this.item = item;
        this.holder = holder;
        this.selected = selected;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ImagePickerAdapter item = this.item;
        MultiActionListener currentSelection = item.currentSelection;
        holder.getAdapterPosition();
        GridController gridController = ((ImagePickerActivity) currentSelection.target).pickerManager;
        boolean selected = this.selected;
        // Asked before branching, but its answer only gates adding; deselection always proceeds.
        boolean canAdd = gridController.canAddItem(selected);
        ImageItem entry = this.entry;
        int position = this.position;
        if (selected) {
            // Removes only the first selected entry with the same id.
            Iterator iterator = item.selectedItems.iterator();
            while (iterator.hasNext()) {
                if (((ImageItem) iterator.next()).id == entry.id) {
                    iterator.remove();
                    break;
                }
            }
            item.notifyItemChanged(position);
            item.notifySelectionChanged();
            return;
        }
        // When the controller refuses, nothing changes and no refresh happens.
        if (canAdd) {
            item.selectedItems.add(entry);
            item.notifyItemChanged(position);
            item.notifySelectionChanged();
        }
    }
}
