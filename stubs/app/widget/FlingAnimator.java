// Stand-in for RecyclerView's internal FastScroller as its hide step reads it: the show/hide
// animation state (1 showing, 2 shown, 3 hiding) and the animator.
package app.widget;

import android.animation.ValueAnimator;

public class FlingAnimator {
    public int animationState;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
