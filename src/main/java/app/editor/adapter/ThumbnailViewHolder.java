/*
 * Holds the thumbnail, title and overlay views of an AdjustmentAdapter row. A
 * ThumbnailClickListener on the whole row applies the row's filter and updates the adapter's
 * selection.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;

import christmas.photo.frame.christmasphotoframe.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final AdjustmentAdapter owner;
    public final RoundedImageView thumbnail;
    public final TextView title;
    public final View overlay;

    public ThumbnailViewHolder(AdjustmentAdapter owner, View view) {
        super(view);
        this.owner = owner;
        thumbnail = view.findViewById(R.id.bottom_sheet_fill_style_item_text_size_select_recycler);
        title = ((TextView) view.findViewById(R.id.vertical_sep));
        overlay = view.findViewById(R.id.iv_erase_bg_image);
        // The listener reads the owner adapter through this holder, so a single listener per
        // holder serves whatever position the holder is bound to.
        view.setOnClickListener(new ThumbnailClickListener(this));
    }
}
