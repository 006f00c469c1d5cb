/*
 * Holds the icon and label of an EditorOptionAdapter row. Taps on the row's RelativeLayout go to
 * an ActionClickListener built with this holder and code 11, which selects the action.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.backgrounds.click.ActionClickListener;
import christmas.photo.frame.christmasphotoframe.R;
import androidx.recyclerview.widget.RecyclerView;

public final class IconLabelViewHolder extends RecyclerView.ViewHolder {
    public final EditorOptionAdapter owner;
    public final ImageView icon;
    public final TextView label;

    public IconLabelViewHolder(EditorOptionAdapter owner, View view) {
        super(view);
        this.owner = owner;
        icon = ((ImageView) view.findViewById(R.id.iv_gradient_background_transparency_zero_line_audio_recycler));
        label = ((TextView) view.findViewById(R.id.tv_select_background));
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_gradient_background_stroke_size_line_recycler);
        // Code 11 separates this holder from IconLabelItemViewHolder, which shares the same layout
        // ids but passes 13.
        layout.setOnClickListener(new ActionClickListener(this, 11));
    }
}
