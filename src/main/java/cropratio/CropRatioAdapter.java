/*
 * Binds a list of crop-ratio choices, each row an icon and a label, and highlights the row at
 * selectedIndex. onCreateViewHolder inflates a row and bundles its three child views into a
 * BrushPaintHolder. onBindViewHolder colours that row by whether its position is selected and
 * attaches a CropRatioClickListener of kind 0. That listener moves selectedIndex, asks this
 * adapter to redraw the old and new rows, and reaches the crop screen through cropBinding, so
 * cropBinding must be set before any row is tapped.
 */
package cropratio;

import holders.BrushPaintHolder;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import christmas.photo.frame.christmasphotoframe.poster.CropActivityTwo;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.RecyclerAdapterBridge;

import app.editor.FolderPaths;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import views.ViewUtils;

import app.layout.LayoutInflaterUtils;

public final class CropRatioAdapter extends RecyclerView.Adapter {
    /**
     * Assigned outside this class; the click listener casts its target to the crop activity whose
     * views it changes.
     */
    public RecyclerAdapterBridge cropBinding;
    /**
     * Position drawn as selected; it starts at 0, so the first row is highlighted before any tap,
     * and CropRatioClickListener rewrites it on each tap.
     */
    public int selectedIndex = 0;
    /**
     * Parallel with labels and selectedIconIds: its length sets the row count, so the other two
     * arrays need at least as many entries or binding throws ArrayIndexOutOfBoundsException.
     */
    public final int[] iconIds;
    public final String[] labels;
    public final int[] selectedIconIds;
    public final CropActivityTwo activity;
    public final Typeface typeface;

    public CropRatioAdapter(int[] icons, int[] selectedIcons, String[] labels, CropActivityTwo activity) {
        this.iconIds = icons;
        this.labels = labels;
        this.selectedIconIds = selectedIcons;
        this.activity = activity;
        AssetManager assets = activity.getAssets();
        String cameraDirectory = FolderPaths.cameraDirectory;
        // Loaded once per adapter and reused for every unselected row instead of being read from
        // assets on each bind.
        this.typeface = Typeface.createFromAsset(assets, "fonts/f1.ttf");
    }

    @Override
    public final int getItemCount() {
        return iconIds.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a CropRatioViewHolder or throws.
        CropRatioViewHolder viewHolder = (CropRatioViewHolder) holder;
        ((LinearLayout) viewHolder.binding.root).setOnClickListener(new CropRatioClickListener(this, position, 0));
        int selected = this.selectedIndex;
        int[] selectedIcons = selectedIconIds;
        String[] labels = this.labels;
        AppCompatActivity host = activity;
        BrushPaintHolder binding = viewHolder.binding;
        // Selected row: it shows the selected icon, and both the icon tint and the label use the
        // highlight colour resource.
        if (selected == position) {
            ((AppCompatImageView) binding.icon).setImageResource(selectedIcons[position]);
            int color = ContextCompat.getColor(host, 2131100401);
            ((AppCompatImageView) binding.icon).setColorFilter(color);
            String label = labels[position];
            TextView labelView = (AppCompatTextView) binding.label;
            labelView.setText(label);
            labelView.setTextColor(host.getResources().getColor(2131100401));
        } else {
            ((AppCompatImageView) binding.icon).setImageResource(selectedIcons[position]);
            int color = ContextCompat.getColor(host, 2131100439);
            AppCompatImageView icon = (AppCompatImageView) binding.icon;
            icon.setColorFilter(color);
            String label = labels[position];
            TextView labelView = (AppCompatTextView) binding.label;
            labelView.setText(label);
            labelView.setTextColor(host.getResources().getColor(2131100439));
            icon.setImageResource(iconIds[position]);
            labelView.setText(labels[position]);
            labelView.setTextColor(host.getResources().getColor(2131100439));
            labelView.setTypeface(typeface);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterUtils.inflate(parent, 2131558841, parent, false);
        // missingId always holds the ID being looked up next, so the exception below names the
        // first child absent from the inflated layout.
        int missingId = 2131363051;
        AppCompatImageView icon = (AppCompatImageView) ViewUtils.findChildViewById(2131363051, view);
        if (icon != null) {
            missingId = 2131363728;
            LinearLayout container = (LinearLayout) ViewUtils.findChildViewById(2131363728, view);
            if (container != null) {
                missingId = 2131364202;
                AppCompatTextView label = (AppCompatTextView) ViewUtils.findChildViewById(2131364202, view);
                if (label != null) {
                    // The layout's root must itself be a LinearLayout, or this cast throws.
                    LinearLayout root = (LinearLayout) view;
                    BrushPaintHolder binding = new BrushPaintHolder(root, icon, container, label);
                    CropRatioViewHolder cropRatioViewHolder = new CropRatioViewHolder(root);
                    cropRatioViewHolder.binding = binding;
                    return cropRatioViewHolder;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
