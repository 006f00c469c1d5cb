package app.cutout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import p0.b0_2;

/**
 * The constructor sets no fields; they stay null until assigned after inflation.
 */
public final class LabelHolder extends b0_2 {
    public TextView subTitle;
    public TextView title;
    public LinearLayout txtContainer;

    public LabelHolder(View itemView) {
        super(itemView);
    }
}
