/*
 * Row holder for the reorderable font list. It finds its name, handle, select button and preview
 * views, gives the drag handle a DragAcceptListener in mode VIEW_TYPE, and sends name clicks to
 * the backgrounds ActionClickListener with code 3.
 */
package app.fontpicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.R;

import app.backgrounds.click.ActionClickListener;
import app.dragitems.DragViewHolder;

public final class FontItemHolder extends DragViewHolder {
    public final FontListAdapter adapter;
    public final TextView nameText;
    public final ImageView dragHandle;
    public final ImageView selectButton;
    public final TextView previewText;
    /**
     * Fixed at 0 and passed as the drag listener mode, which selects the font branch there.
     */
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public FontItemHolder(FontListAdapter a,View v) {
        super(v);
        this.adapter = a;
        this.dragHandle = v.findViewById(R.id.drag_handle);
        this.nameText = v.findViewById(R.id.font_name);
        this.selectButton = v.findViewById(R.id.drop_font);
        this.previewText = v.findViewById(R.id.font_image);
        this.dragHandle.setOnDragListener(new DragAcceptListener(VIEW_TYPE));
        this.nameText.setOnClickListener(new ActionClickListener(this, 3));
    }
}
