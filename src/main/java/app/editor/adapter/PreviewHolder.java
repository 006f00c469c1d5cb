/*
 * Holds one filter preview row of a ToolListAdapter, whose bind step fills the thumbnail and shows
 * the overlay only on the selected row, while taps go to an ItemClickListener built around this
 * holder.
 */
package app.editor.adapter;

import android.view.View;

import com.github.siyamed.shapeimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class PreviewHolder extends RecyclerView.ViewHolder  {

    public final ToolListAdapter owner;
    public final RoundedImageView thumbnail;
    public final View overlay;

    public PreviewHolder(ToolListAdapter toollistadapter, View view) {
        super(view);
        owner = toollistadapter;
        thumbnail = (RoundedImageView) view.findViewById(2131363731);
        overlay = view.findViewById(2131364295);
        view.setOnClickListener(new ItemClickListener(this));
    }

}
