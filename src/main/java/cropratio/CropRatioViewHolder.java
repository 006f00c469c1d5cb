/*
 * Holds one crop-ratio row; onCreateViewHolder assigns binding right after construction.
 */
package cropratio;

import holders.BrushPaintHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CropRatioViewHolder extends RecyclerView.ViewHolder {
    public BrushPaintHolder binding;

    public CropRatioViewHolder(View view) {
        super(view);
    }
}
