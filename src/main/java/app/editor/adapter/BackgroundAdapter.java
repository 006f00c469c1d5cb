/*
 * Supplies the square swatch cells of the collage background lists and applies the tapped item to
 * the collage grid. The list comes from the gradient table, or stays null until the caller sets
 * it. Binding draws each item as a drawable or a flat colour and shows the mark only on
 * selectedPosition. A tap goes through select, which updates the host screen and then redraws
 * every row.
 */
package app.editor.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import christmas.photo.frame.christmasphotoframe.activities.BlurTask;
import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;

/**
 * The collage screen's gradient and photo background lists. Built with the screen it offers the
 * gradients; built empty, the caller fills items with the photos of the grid (shown blurred once
 * picked). A tap records the item as the screen's backgroundInfo and paints the grid with it;
 * selectedPosition marks the picked row (-1: none).
 */
public final class BackgroundAdapter extends RecyclerView.Adapter {
    /**
     * Sixteen top and bottom colour pairs, parsed with Color.parseColor into top-to-bottom
     * gradients by the screen constructor.
     */
    private static final String[][] GRADIENTS = {
            {"#ff9a9e", "#fad0c4"}, {"#a18cd1", "#fbc2eb"}, {"#fbc2eb", "#a6c1ee"}, {"#84fab0", "#8fd3f4"},
            {"#a1c4fd", "#c2e9fb"}, {"#ffecd2", "#fcb69f"}, {"#f6d365", "#fda085"}, {"#667eea", "#764ba2"},
            {"#43e97b", "#38f9d7"}, {"#fa709a", "#fee140"}, {"#30cfd0", "#330867"}, {"#c471f5", "#fa71cd"},
            {"#ff0844", "#ffb199"}, {"#0ba360", "#3cba92"}, {"#00c6fb", "#005bea"}, {"#b71c1c", "#1b5e20"}};

    public CollageActivity host;
    public ArrayList items;
    public int selectedPosition = -1;

    /**
     * Leaves host and items null. getItemCount then reports 0 until items is set, and select
     * ignores taps while host is null.
     */
    public BackgroundAdapter() {
    }

    public BackgroundAdapter(CollageActivity host) {
        this.host = host;
        this.items = new ArrayList();
        for (String[] pair : GRADIENTS) {
            BackgroundItem2 item = new BackgroundItem2();
            item.useDrawable = true;
            item.drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(pair[0]), Color.parseColor(pair[1])});
            items.add(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is 56 dp converted to pixels, with a margin of a tenth of that on each side.
        // For example, at density 2 the cell is 112 px and the margin is 11 px.
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 10, size / 10, size / 10, size / 10);
        cell.setLayoutParams(params);
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(size, size));
        View mark = new View(parent.getContext());
        mark.setBackgroundColor(0x550078ff);
        // The mark is added after the image, so it draws on top as a translucent tint over the
        // selected swatch.
        cell.addView(mark, new FrameLayout.LayoutParams(size, size));
        return new Holder(cell, image, mark);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        BackgroundItem2 item = (BackgroundItem2) items.get(position);
        if (item.drawable != null) {
            holder.image.setImageDrawable(item.drawable);
        } else {
            holder.image.setImageDrawable(null);
            holder.image.setBackgroundColor(item.color);
        }
        holder.mark.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // The position is read when the tap happens rather than at bind time, because rows can
        // shift after binding. A detached holder gives a negative position, which select ignores.
        holder.itemView.setOnClickListener(view -> select(holder.getAdapterPosition()));
    }

    private void select(int position) {
        if (position < 0 || host == null) {
            return;
        }
        BackgroundItem2 item = (BackgroundItem2) items.get(position);
        selectedPosition = position;
        host.backgroundInfo = item;
        // The grid's resource mode tells the background's confirm and back what it holds: 2 a
        // photo, 1 a gradient, 0 a colour.
        if (item.isImage) {
            host.binding.gridView.setBackgroundResourceMode(2);
            new BlurTask(host, item).execute();
        } else if (item.drawable != null) {
            host.binding.gridView.setBackgroundResourceMode(1);
            // The grid gets a new drawable from the shared constant state rather than the list's
            // own instance. When there is no constant state, it falls back to the item's drawable.
            host.binding.gridView.setBackground(item.drawable.getConstantState() != null
                    ? item.drawable.getConstantState().newDrawable() : item.drawable);
        } else {
            host.binding.gridView.setBackgroundResourceMode(0);
            host.binding.gridView.setBackgroundColor(item.color);
        }
        // Every row is redrawn so that the mark leaves the old row and appears on the new one.
        notifyDataSetChanged();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View mark;

        Holder(View itemView, ImageView image, View mark) {
            super(itemView);
            this.image = image;
            this.mark = mark;
        }
    }
}
