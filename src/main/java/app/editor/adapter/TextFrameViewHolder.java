/*
 * Plain holder for ItemListAdapter rows: that adapter's onCreateViewHolder fills the view fields,
 * and each bind rewrites binding and itemId.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.ImageView;

import app.delegate.MultiTypeDelegate;
import christmas.photo.frame.christmasphotoframe.frame.PMAutoResizeTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TextFrameViewHolder
        extends RecyclerView.ViewHolder {

    public View rootView;
    public ImageView thumbnail;
    public ImageView removeButton;
    public ImageView checkMark;
    public PMAutoResizeTextView label;
    public ImageView badge;
    public MultiTypeDelegate binding;
    public long itemId;

    public TextFrameViewHolder(View itemView) {
        super(itemView);
    }
}
