package app.cutout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import p0.b0_2;

/**
 * The constructor sets no fields; they stay null until assigned after inflation.
 */
public final class FrameItemHolder extends b0_2 {
    public ImageView preview;
    public ImageView selectedMark;
    public RelativeLayout itemContainer;

    public FrameItemHolder(View itemView) {
        super(itemView);
    }
}
