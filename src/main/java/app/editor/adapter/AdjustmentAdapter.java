/*
 * Drives a RecyclerView in one of two modes fixed by the constructor. Mode 0 shows eight image
 * adjustment tools with icons and builds a filter command string from their current values. Mode 1
 * shows filter preview bitmaps with filter names. The three Object fields change meaning with the
 * mode, so every method switches on mode before casting them. getAdjustmentSummary only works in
 * mode 0, where templateOrBitmaps holds the template string.
 */
package app.editor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import app.filter.FilterItem;
import app.layout.LayoutInflaterUtils;
import androidx.recyclerview.widget.RecyclerView;
import callback.FilterSelectListener;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

// mode 0 lists the adjustment tools, mode 1 lists filter thumbnails
public final class AdjustmentAdapter extends RecyclerView.Adapter {
    /**
     * In mode 0 this holds the eight adjustment items in placeholder order. In mode 1 it holds the
     * filter selection listener.
     */
    public final Object adjustments;
    /**
     * In mode 0 this is the filter template string. In mode 1 it is the list of thumbnail bitmaps,
     * which also sets the item count.
     */
    public final Object templateOrBitmaps;
    public final Context context;
    /**
     * In mode 0 this is the editor activity. In mode 1 it is the filter items whose names label
     * the bitmaps at the same positions.
     */
    public final Object list;
    public final int mode;
    /**
     * Only the row at this position is drawn as selected. Code that changes it must notify the
     * adapter before rows are redrawn.
     */
    public int selectedPosition = 0;

    /**
     * The mode 1 constructor. list holds the thumbnail bitmaps and list2 the filter items, and
     * both are read at the same index. They must share order, and list2 must be at least as long
     * as list.
     */
    public AdjustmentAdapter(List list, FilterSelectListener listener, Context context, List list2) {
        mode = 1;
        this.adjustments = listener;
        this.templateOrBitmaps = list;
        this.context = context;
        this.list = list2;
    }

    @Override
    public final int getItemCount() {
        // The filter item list is never consulted for the count. Only the bitmaps list sets the
        // count in mode 1.
        switch (mode) {
            case 0:
                return ((ArrayList) this.adjustments).size();
            default:
                return ((List) this.templateOrBitmaps).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        switch (mode) {
            case 0:
                AdPhotoViewHolder adPhotoViewHolder = (AdPhotoViewHolder) recyclerViewHolder;
                adPhotoViewHolder.titleView.setText(((PhotoItem) ((ArrayList) adjustments).get(i)).name);
                // Text and icon tint are set on both branches of every bind because holders are
                // recycled. A holder that was once selected would otherwise keep the selected
                // colour.
                if (selectedPosition == i) {
                    adPhotoViewHolder.titleView.setTextColor(ContextCompat.getColor(context, 2131100238));
                    adPhotoViewHolder.imageView.setColorFilter(ContextCompat.getColor(context, 2131100238));
                } else {
                    adPhotoViewHolder.titleView.setTextColor(ContextCompat.getColor(context, 2131100463));
                    adPhotoViewHolder.imageView.setColorFilter(ContextCompat.getColor(context, 2131100463));
                }
                adPhotoViewHolder.imageView.setImageDrawable(((PhotoItem) ((ArrayList) adjustments).get(i)).drawable);
                return;
            default:
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) recyclerViewHolder;
                thumbnailViewHolder.title.setText(((FilterItem) ((List) this.list).get(i)).name);
                // In mode 1 the title colour is the same in every branch. Selection changes only
                // the label background and whether the overlay is shown.
                thumbnailViewHolder.title.setTextColor(ContextCompat.getColor(context, (int) R.color.md_grey_100));
                thumbnailViewHolder.thumbnail.setImageBitmap((Bitmap) ((List) this.templateOrBitmaps).get(i));
                if (selectedPosition == i) {
                    thumbnailViewHolder.title.setTextColor(ContextCompat.getColor(context, (int) R.color.md_grey_100));
                    thumbnailViewHolder.title.setBackgroundColor(ContextCompat.getColor(context, (int) R.color.color_theme));
                    thumbnailViewHolder.overlay.setVisibility(View.VISIBLE);
                    return;
                }
                thumbnailViewHolder.title.setTextColor(ContextCompat.getColor(context, (int) R.color.md_grey_100));
                thumbnailViewHolder.title.setBackgroundColor(ContextCompat.getColor(context, (int) R.color.accentAlpha));
                thumbnailViewHolder.overlay.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0:
                // The holder type created here must match the cast in onBindViewHolder for the
                // same mode.
                return new AdPhotoViewHolder(this, LayoutInflaterUtils.inflate(viewGroup, (int) R.layout.adapter_photoeffect, viewGroup, false));
            default:
                return new ThumbnailViewHolder(this, LayoutInflaterUtils.inflate(viewGroup, (int) R.layout.thumbnail_item, viewGroup, false));
        }
    }

    // Fills the filter template with the current value of each adjustment
    public String getAdjustmentSummary() {
        // Each scale is turned into a String first, so MessageFormat inserts it as is rather than
        // applying locale number formatting, such as a comma decimal. Argument k comes from item
        // k, and at least eight items are required. For example, brightness scale 0.2 and contrast
        // 1.1 give "@adjust brightness 0.2 @adjust contrast 1.1 ...".
        return MessageFormat.format((String) this.templateOrBitmaps, "" + ((PhotoItem) ((ArrayList) this.adjustments).get(0)).scale, "" + ((PhotoItem) ((ArrayList) this.adjustments).get(1)).scale, "" + ((PhotoItem) ((ArrayList) this.adjustments).get(2)).scale, "" + ((PhotoItem) ((ArrayList) this.adjustments).get(3)).scale, "" + ((PhotoItem) ((ArrayList) this.adjustments).get(4)).scale, "" + ((PhotoItem) ((ArrayList) this.adjustments).get(5)).scale, "" + ((PhotoItem) ((ArrayList) this.adjustments).get(6)).scale, "" + ((PhotoItem) ((ArrayList) this.adjustments).get(7)).scale);
    }

    public AdjustmentAdapter(Context context, EditorActivity editorActivity) {
        mode = 0;
        // Placeholders {0} to {7} are filled in the same order as the items added below, so the
        // two must be changed together.
        this.templateOrBitmaps = "@adjust brightness {0} @adjust contrast {1} @adjust saturation {2} @vignette {3} 0.7 @adjust sharpen {4} 1 @adjust whitebalance {5} 1 @adjust hue {6} 1 @adjust exposure {7} 1";
        this.selectedPosition = 0;
        this.context = context;
        this.list = editorActivity;
        // The items are then added in placeholder order: brightness, contrast, saturation,
        // vignette, sharpness, warmth (which fills the whitebalance slot), hue and exposure. Each
        // item gets a localized name, an icon and three floats that are passed to PhotoItem.
        this.adjustments = new ArrayList();
        ((ArrayList) this.adjustments).add(new PhotoItem(context.getResources().getString(R.string.brightness), context.getDrawable(2131231738), -1.0f, 0.0f, 1.0f));
        ((ArrayList) this.adjustments).add(new PhotoItem(context.getResources().getString(R.string.contrast), context.getDrawable(2131231752), 0.5f, 1.0f, 1.5f));
        ((ArrayList) this.adjustments).add(new PhotoItem(context.getResources().getString(R.string.saturation), context.getDrawable(2131231916), 0.0f, 1.0f, 2.0f));
        ((ArrayList) this.adjustments).add(new PhotoItem(context.getResources().getString(R.string.vignette), context.getDrawable(2131231963), 0.0f, 0.6f, 0.6f));
        ((ArrayList) this.adjustments).add(new PhotoItem(context.getResources().getString(R.string.sharpness), context.getDrawable(2131231923), 0.0f, 0.0f, 10.0f));
        ((ArrayList) this.adjustments).add(new PhotoItem(context.getResources().getString(R.string.warmth), context.getDrawable(2131231965), -1.0f, 0.0f, 1.0f));
        ((ArrayList) this.adjustments).add(new PhotoItem(context.getResources().getString(R.string.hue), context.getDrawable(2131231835), -2.0f, 0.0f, 2.0f));
        ((ArrayList) this.adjustments).add(new PhotoItem(context.getResources().getString(R.string.exposure), context.getDrawable(2131231809), -2.0f, 0.0f, 2.0f));
    }
}
