/*
 * Holder for an icon-and-label row in EditorOptionAdapter's type 0 list. Taps on its root
 * RelativeLayout go to an ActionClickListener built from this holder and the value 10.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.backgrounds.click.ActionClickListener;
import christmas.photo.frame.christmasphotoframe.R;
import androidx.recyclerview.widget.RecyclerView;

public final class EditorItemViewHolder
        extends RecyclerView.ViewHolder {

    public final ImageView icon;
    public final TextView label;
    public final EditorOptionAdapter adapter;

    public EditorItemViewHolder(EditorOptionAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        this.icon = (ImageView) itemView.findViewById(R.id.option_icon);
        this.label = (TextView) itemView.findViewById(R.id.option_label);

        RelativeLayout root = (RelativeLayout) itemView.findViewById(R.id.root);
        root.setOnClickListener(new ActionClickListener(this, 10));
    }
}
