/*
 * Scroller that keeps the start point and distance of each scroll but fixes its duration, so short
 * and long scrolls take the same time.
 */
package app.editor;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {
    // The requested duration is ignored; every scroll takes 350 ms.
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, 350);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
