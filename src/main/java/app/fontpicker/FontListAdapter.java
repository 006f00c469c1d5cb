/*
 * Adapter for reorderable lists of font files (viewType 0) or theme fonts (any other value). Rows
 * are drawn from items, while drag moves and deletions are applied to orderedItems, a separate
 * list passed in at construction, and forwarded to an optional listener. Each bind shows the name
 * and an "Aa" sample in the font's own file, falling back to sans serif. It wires the select
 * button to a delete dialog for fonts or to ThemeFontClickListener for themes.
 */
package app.fontpicker;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.poster.model.FontModel;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;
import christmas.photo.frame.christmasphotoframe.poster.store.utils.dragview.DragRecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.dragitems.DragTouchListener;
import app.dragitems.DragViewHolder;
import app.dragitems.DraggableAdapter;
import app.dragitems.ItemMoveListener;
import androidx.recyclerview.widget.RecyclerView;
import app.themefonts.ThemeFontClickListener;
import app.themefonts.ThemeFontItemHolder;

public final class FontListAdapter extends RecyclerView.Adapter implements DraggableAdapter, ItemMoveListener {
    /**
     * Always true, so every bound row with a touch view gets a drag touch listener.
     */
    public final boolean draggable = true;
    public final FragmentActivity context;
    /**
     * The list that onItemMoved reorders and onItemRemoved shortens; binding never reads it.
     */
    public final ArrayList orderedItems;
    /**
     * Rows shown: FontModel entries for fonts, ThemeFontFileModel entries for theme fonts; it must
     * be set before the adapter is attached.
     */
    public ArrayList items;
    /**
     * Optional; when null, moves and removals still update orderedItems and the view.
     */
    public ItemMoveListener listener;
    /**
     * Must be a FontListFragment by the time a font row's select button is clicked.
     */
    public Fragment fragment;
    public final int viewType;
    public DragRecyclerView recyclerView;
    public FontListAdapter(FragmentActivity c, ArrayList orderedArray, int type){
        this.viewType = type;
        this.context = c;
        this.orderedItems = orderedArray;
    }
    /**
     * recyclerView is the list this adapter is set on, whose touch helper the font lists switch
     * off right after setAdapter.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView list) {
        super.onAttachedToRecyclerView(list);
        // The cast requires a DragRecyclerView; any other list throws a ClassCastException on
        // attach.
        this.recyclerView = (DragRecyclerView) list;
    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                break;
        }
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int type) {
        // As in ChooserAdapter, the layout depends only on the adapter's viewType, not on the
        // argument.
        switch (this.viewType) {
            case 0:
                return new FontItemHolder(this, LayoutInflater.from(this.context).inflate(R.layout.card_font_ordered_item, v, false));
            default:
                return new ThemeFontItemHolder(this, LayoutInflater.from(this.context).inflate(R.layout.card_frame_ordered_item, v, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        DragViewHolder varHolder = (DragViewHolder)h;
        switch (this.viewType) {
            case 0:
                String p = ((FontModel) this.items.get(i)).getFontPath();
                // The name is the last path segment cut at its first dot: "/fonts/Roboto-Bold.ttf"
                // gives "Roboto-Bold", and "my.font.ttf" gives "my".
                String name = p.split("/")[p.split("/").length - 1].split("\\.")[0];
                FontItemHolder holder = (FontItemHolder) varHolder;
                // The static drag view id is shared by all holders and overwritten with the
                // handle's id on every bind.
                DragViewHolder.dragViewId = holder.dragHandle.getId();
                TextView nameTextView = holder.nameText;
                nameTextView.setText(name);
                TextView imageView = holder.previewText;
                imageView.setText("Aa");
                File file = new File(((FontModel) this.items.get(i)).getFontPath());
                // A missing file, or one that Typeface.createFromFile rejects with a
                // RuntimeException, leaves both views in sans serif, so a font that fails to load
                // does not stop the bind.
                if (file.exists()) {
                    try {
                        nameTextView.setTypeface(Typeface.createFromFile(file));
                        imageView.setTypeface(Typeface.createFromFile(file));
                    } catch (RuntimeException exception) {
                        nameTextView.setTypeface(Typeface.SANS_SERIF);
                        imageView.setTypeface(Typeface.SANS_SERIF);
                    }
                } else {
                    nameTextView.setTypeface(Typeface.SANS_SERIF);
                    imageView.setTypeface(Typeface.SANS_SERIF);
                }
                FontPreviewClickListener fontPreviewClickListener = new FontPreviewClickListener(this, i);
                holder.selectButton.setOnClickListener(fontPreviewClickListener);
                View keypoint = varHolder.touchView;
                // A recycled row gets a fresh DragTouchListener tied to this holder on each bind.
                if (keypoint != null && this.draggable) {
                    keypoint.setOnTouchListener(new DragTouchListener(this, varHolder));
                }
                break;
            default:
                ThemeFontItemHolder themeHolder = (ThemeFontItemHolder) varHolder;
                DragViewHolder.dragViewId = themeHolder.dragHandle.getId();
                // Theme rows show the model's name field as it is, with no path trimming.
                p = ((ThemeFontFileModel) this.items.get(i)).getName();
                nameTextView = themeHolder.nameText;
                nameTextView.setText(p);
                imageView = themeHolder.previewText;
                imageView.setText("Aa");
                file = new File(((ThemeFontFileModel) this.items.get(i)).getFontPath());
                if (file.exists()) {
                    try {
                        imageView.setTypeface(Typeface.createFromFile(file));
                        nameTextView.setTypeface(Typeface.createFromFile(file));
                    } catch (RuntimeException exception) {
                        imageView.setTypeface(Typeface.SANS_SERIF);
                        nameTextView.setTypeface(Typeface.SANS_SERIF);
                    }
                } else {
                    imageView.setTypeface(Typeface.SANS_SERIF);
                    nameTextView.setTypeface(Typeface.SANS_SERIF);
                }
                ThemeFontClickListener themeFontClickListener = new ThemeFontClickListener(this, i);
                themeHolder.selectButton.setOnClickListener(themeFontClickListener);
                keypoint = varHolder.touchView;
                if (keypoint != null && this.draggable) {
                    keypoint.setOnTouchListener(new DragTouchListener(this, varHolder));
                }
                break;
        }
    }

    @Override
    public void onMove(int i, int i2) {
        if (this.listener != null) {
            this.listener.onMove(i, i2);
        }
        this.notifyItemMoved(i, i2);
    }

    @Override
    public void onItemMoved(final int from, final int to) {
        // Remove, then insert: [A, B, C] moved from 0 to 2 becomes [B, C] and then [B, C, A];
        // moved from 2 to 0 it gives [C, A, B].
        this.orderedItems.add(to, this.orderedItems.remove(from));
        if (this.listener != null) {
            this.listener.onItemMoved(from, to);
        }
    }

    @Override
    public void onItemRemoved(int i) {
        // Only orderedItems loses the entry here; items is left to the caller, while the view is
        // told the row is gone.
        this.orderedItems.remove(i);
        this.notifyItemRemoved(i);
        if (this.listener != null) {
            this.listener.onItemRemoved(i);
        }
    }
}
