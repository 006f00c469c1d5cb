package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.backgrounds.click.ActionClickListener;
import christmas.photo.frame.christmasphotoframe.R;

/**
 * Row of EditorOptionAdapter's tool tabs (_professional_tool_item): icon and label, the same ids as
 * the other option rows. A click runs action 14, which opens the tab's tool.
 */
public final class TabItemViewHolder extends RecyclerView.ViewHolder {
    public final EditorOptionAdapter owner;
    public final ImageView icon;
    public final TextView label;

    public TabItemViewHolder(EditorOptionAdapter owner, View view) {
        super(view);
        this.owner = owner;
        icon = (ImageView) view.findViewById(R.id.iv_gradient_background_transparency_zero_line_audio_recycler);
        label = (TextView) view.findViewById(R.id.tv_select_background);
        view.setOnClickListener(new ActionClickListener(this, 14));
    }
}
