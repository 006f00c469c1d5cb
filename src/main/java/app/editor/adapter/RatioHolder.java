/*
 * Holds the icon and label of one RatioAdapter entry; only the icon takes taps. A tap on a new
 * entry stores its RatioModel and index in the adapter, tells the listener if one is set, and
 * rebinds the list. Tapping the entry already selected does nothing.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.model.RatioModel;

import androidx.recyclerview.widget.RecyclerView;

/** View holder for a single entry inside [RatioAdapter] (icon + label, click on the icon → notify listener). */
public class RatioHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RatioAdapter owner;
    public final ImageView icon;
    public final TextView label;

    public RatioHolder(RatioAdapter adapter, View itemView) {
        super(itemView);
        this.owner = adapter;
        this.icon = itemView.findViewById(2131362990);
        this.label = itemView.findViewById(2131364034);
        RelativeLayout root = itemView.findViewById(2131363656);
        this.icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        RatioAdapter adapter = owner;
        // This check keeps repeated taps on the current entry from firing the listener again.
        if (adapter.selectedPosition != getAdapterPosition()) {
            adapter.selectedRatio = (RatioModel) adapter.items.get(getAdapterPosition());
            adapter.selectedPosition = getAdapterPosition();
            Object obj = adapter.listener;
            // With no listener the selection still changes and the list still rebinds.
            if (obj != null) {
                ((ShapeListener) obj).onShapeSelected(adapter.selectedRatio);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
