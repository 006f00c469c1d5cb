package app.cutout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import p0.b0_2;

/**
 * The constructor sets no fields; they stay null until assigned after inflation.
 */
public final class ImageHolder extends b0_2 {
    public RelativeLayout bgContainer;
    public AppCompatImageView checkImage;
    public View imgFrame;

    public ImageHolder(View itemView) {
        super(itemView);
    }
}
