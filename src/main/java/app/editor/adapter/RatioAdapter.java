/*
 * Binds ratio rows from items, showing the selected icon only on the row at selectedPosition. Rows
 * are inflated from item_ratio.
 */
package app.editor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.RatioModel;

/**
 * The aspect-ratio picker of the crop panel (items set by CropFragment) and of the collage (its
 * own list of fixed ratios). RatioHolder handles the taps; the selected row shows its selected
 * icon.
 */
public final class RatioAdapter extends RecyclerView.Adapter<RatioHolder> {
    public List items;
    public RatioModel selectedRatio;
    public int selectedPosition;
    public Object listener;

    public RatioAdapter() {
        // Nine fixed ratios, each with its width, height, plain icon, selected icon and label. The
        // first ratio becomes selectedRatio, which matches the default selectedPosition of 0.
        this.items = Arrays.asList(new RatioModel(1, 1, 2131231836, 2131231837, "1:1"), new RatioModel(4, 5, 2131231838, 2131231839, "4:5"), new RatioModel(5, 4, 2131231774, 2131231775, "5:4"), new RatioModel(3, 4, 2131231770, 2131231771, "3:4"), new RatioModel(4, 3, 2131231772, 2131231773, "4:3"), new RatioModel(2, 3, 2131231766, 2131231767, "2:3"), new RatioModel(3, 2, 2131231768, 2131231769, "3:2"), new RatioModel(9, 16, 2131231776, 2131231777, "9:16"), new RatioModel(16, 9, 2131231764, 2131231765, "16:9"));
        this.selectedRatio = (RatioModel) this.items.get(0);
    }

    /**
     * Leaves items null, so the list shows no rows until items is assigned.
     */
    public RatioAdapter(int kind) {
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final void onBindViewHolder(RatioHolder holder, int position) {
        RatioModel ratio = (RatioModel) this.items.get(position);
        holder.icon.setImageResource(position == this.selectedPosition ? ratio.selectedIcon : ratio.icon);
        holder.label.setText(ratio.name);
    }

    @Override
    public final RatioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder receives this adapter, so its tap handling can change the selection.
        return new RatioHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ratio, parent, false));
    }
}
