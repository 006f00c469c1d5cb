package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the collage screen's size list (ItemPickerAdapter mode 0): the size's icon and
 * title.
 */
public final class PickerItemHolder extends RecyclerView.ViewHolder {
    public final ItemPickerAdapter adapter;
    public final ImageView thumbnail;
    public final TextView title;

    public PickerItemHolder(ItemPickerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.thumbnail = itemView.findViewById(2131363021);
        this.title = itemView.findViewById(2131364048);
    }
}
