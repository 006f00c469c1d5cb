package christmas.photo.frame.christmasphotoframe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Background frame of the pix-lab screen that holds its image layers.
 */
public class DripFrameLayout extends FrameLayout {

    public DripFrameLayout(Context context) {
        super(context);
    }

    public DripFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
