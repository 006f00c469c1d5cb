/*
 * Binds one row of the reorderable text-theme list. The constructor looks up the row's four views
 * and wires up the drag handle and the name. Each listener gets its role from the number passed
 * in, and the holder passes itself to the click listener so that the click step can reach this
 * holder's fields, the adapter among them.
 */
package app.themefonts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import christmas.photo.frame.christmasphotoframe.R;

import app.backgrounds.click.ActionClickListener;
import app.dragitems.DragViewHolder;
import app.fontpicker.DragAcceptListener;
import app.fontpicker.FontListAdapter;

/**
 * Row holder for the ordered text-theme list (adapter viewType 1): tapping the name applies the
 * theme, the drag handle reorders.
 */
public final class ThemeFontItemHolder extends DragViewHolder {
    public final FontListAdapter adapter;
    public final TextView nameText;
    public final ImageView dragHandle;
    public final ImageView selectButton;
    public final TextView previewText;
    public static final int VIEW_TYPE = 1;

    public ThemeFontItemHolder(FontListAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        this.dragHandle = v.findViewById(R.id.drag_handle);
        this.nameText = v.findViewById(R.id.font_name);
        this.selectButton = v.findViewById(R.id.drop_font);
        this.previewText = v.findViewById(R.id.font_image);
        // VIEW_TYPE also serves as the drag listener's kind; both are 1.
        this.dragHandle.setOnDragListener(new DragAcceptListener(VIEW_TYPE));
        this.nameText.setOnClickListener(new ActionClickListener(this, 4));
    }
}
