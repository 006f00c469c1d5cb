package app.cutout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import p0.b0_2;

/**
 * The constructor sets no fields; they stay null until assigned after inflation.
 */
public final class IconHolder extends b0_2 {

    public ImageView icon;
    public LinearLayout iconContainer;

    public IconHolder(View itemView) {
        super(itemView);
    }
}
