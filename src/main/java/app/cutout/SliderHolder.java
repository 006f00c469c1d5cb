/*
 * Holds a thumb and track image for one row. HueClickListener uses this holder's adapter position
 * as the hue value.
 */
package app.cutout;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class SliderHolder extends RecyclerView.ViewHolder {

    public ImageView thumb;
    public ImageView track;

    public SliderHolder(View itemView) {
        super(itemView);
    }
}
