package cropratio;

import holders.BrushPaintHolder;

import android.view.View;

import p0.b0_2;

/**
 * binding is null until CropRatioAdapter.j assigns it right after construction.
 */
public final class CropRatioViewHolder extends b0_2 {
    public BrushPaintHolder binding;

    public CropRatioViewHolder(View view) {
        super(view);
    }
}
