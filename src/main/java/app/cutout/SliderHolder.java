package app.cutout;

import android.view.View;
import android.widget.ImageView;

import p0.b0_2;

/**
 * The constructor sets no fields; thumb and track stay null until assigned.
 */
public final class SliderHolder extends b0_2 {

    public ImageView thumb;
    public ImageView track;

    public SliderHolder(View itemView) {
        super(itemView);
    }
}
