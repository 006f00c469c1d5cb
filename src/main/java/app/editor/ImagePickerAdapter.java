/*
 * Grid adapter for the image picker: items holds every image and selectedItems holds the chosen
 * ones, matched by path when a cell binds. A click listener made on each bind edits selectedItems
 * and refreshes the cell, then calls notifySelectionChanged. That method pushes the same list into
 * the picker activity and refreshes its toolbar and, in locked mode, its list of selected images.
 */
package app.editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.overlay.DispatchHelper;

import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class ImagePickerAdapter extends InflatingAdapter {
    public Context context;
    public ArrayList items;
    public ArrayList selectedItems;
    /**
     * Its locked flag switches on the selection foreground and the selected-images list.
     */
    public StickerData settings;
    /**
     * Its target must be the ImagePickerActivity; the click listener reaches the picker's
     * GridController through it.
     */
    public MultiActionListener currentSelection;
    /**
     * When it is null, notifySelectionChanged does nothing.
     */
    public MultiActionListener selectionListener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        ImageItem item = (ImageItem) this.items.get(position);
        // Linear scan of the selection by path; selected becomes true on the first equal path.
        Iterator iterator = this.selectedItems.iterator();
        int visible;
        boolean selected;
        while (true) {
            boolean hasNext = iterator.hasNext();
            visible = 0;
            if (!hasNext) {
                selected = false;
                break;
            }
            if (((ImageItem) iterator.next()).path.equals(item.path)) {
                selected = true;
                break;
            }
        }
        Context context = this.context;
        // Random placeholder color from an int-array resource, picked again on each bind.
        int[] intArray = context.getResources().getIntArray(2130903048);
        int color = intArray[new Random().nextInt(intArray.length)];
        viewHolder.thumbnail.setBackgroundColor(color);
        String path = item.path;
        ImageView view = viewHolder.thumbnail;
        itemListener.getClass();
        Glide.with(view.getContext()).load(path).transition(DrawableTransitionOptions.withCrossFade()).into(view);
        // The extension is the text after the last dot, compared ignoring case: photo.GIF gives
        // VISIBLE (0) and photo.jpg gives GONE (8). With no dot, the whole path is compared.
        String filePath = item.path;
        // The badge is shown only for GIF files.
        int gifVisibility = !filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length()).equalsIgnoreCase("gif") ? 8 : visible;
        viewHolder.checkMark.setVisibility(gifVisibility);
        // A half-opaque overlay marks selected cells.
        float alpha = selected ? 0.5f : 0.0f;
        viewHolder.background.setAlpha(alpha);
        if (this.settings.locked) {
            // Non-selected cells get a null foreground, so a recycled holder does not keep an
            // earlier cell's selection drawable.
            Drawable drawable = null;
            if (selected) {
                drawable = context.getResources().getDrawable(2131231743);
            }
            viewHolder.frame.setForeground(drawable);
        }
        // The listener captures selected and position at bind time, so each change must rebind the
        // cell through notifyItemChanged.
        ItemClickListener2 listener = new ItemClickListener2(this, viewHolder, selected, item, position);
        viewHolder.itemView.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view;
        ImageViewHolder viewHolder = new ImageViewHolder(view = this.inflater.inflate(2131558675, group, false));
        viewHolder.frame = (FrameLayout) view;
        viewHolder.thumbnail = (ImageView) view.findViewById(2131362983);
        viewHolder.background = view.findViewById(2131364277);
        viewHolder.checkMark = view.findViewById(2131362760);
        return viewHolder;
    }

    /**
     * Shares selectedItems with the activity by reference rather than copying it. When not locked
     * and the selection is non-empty, it first calls removeMissingAndReturn. In locked mode it
     * refreshes the selected list, scrolls to its last entry and updates the count text.
     */
    public final void notifySelectionChanged() {
        MultiActionListener selection = this.selectionListener;
        if (selection != null) {
            ArrayList selected = this.selectedItems;
            ImagePickerActivity activity = ImagePickerActivity.instance;
            ImagePickerActivity picker = (ImagePickerActivity) selection.target;
            picker.updateToolbar();
            if (!picker.config.locked) {
                if (!selected.isEmpty()) {
                    picker.removeMissingAndReturn();
                }
            }
            picker.selectedImages = selected;
            if (picker.config.locked) {
                picker.selectedAdapter.items = selected;
                picker.selectedAdapter.notifyDataSetChanged();
                ((RecyclerView) picker.binding.rvSelected).scrollToPosition(selected.size() - 1);
                ((TextView) picker.binding.selectedNum).setText(selected.size() + "/" + picker.config.textColor);
            }
        }
    }

    public ImagePickerAdapter(Context context, DispatchHelper dispatchHelper) {
        super(context, dispatchHelper);
    }
}
