/*
 * Holds a tool row's icon and label and gives the row a ToolClickListener, which reads this
 * holder's layout position at tap time to find its PickerItem.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ToolViewHolder extends RecyclerView.ViewHolder {
    public final ItemPickerAdapter adapter;
    public final ImageView icon;
    public final TextView label;

    public ToolViewHolder(ItemPickerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        icon = view.findViewById(2131363021);
        label = view.findViewById(2131364048);
        view.setOnClickListener(new app.editor.adapter.ToolClickListener(this));
    }
}
