/*
 * Row holder for the non-zero modes of ItemPickerAdapter. It caches the thumbnail and title views
 * that the adapter fills from a CollageItem. It also attaches an ActionClickListener, built from
 * this holder, to the row's RelativeLayout.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.backgrounds.click.ActionClickListener;
import androidx.recyclerview.widget.RecyclerView;

/** View holder for an icon + label entry in [ItemPickerAdapter]; its root row gets a click listener. */
public class CollageItemHolder extends RecyclerView.ViewHolder {
    public final ItemPickerAdapter adapter;
    public final ImageView thumbnail;
    public final TextView title;

    public CollageItemHolder(ItemPickerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.thumbnail = itemView.findViewById(2131363021);
        this.title = itemView.findViewById(2131364048);
        ((RelativeLayout) itemView.findViewById(2131363689)).setOnClickListener(new ActionClickListener(this, 12));
    }
}
