/*
 * On each animation frame, copies the animator's current value into one slot of the drawable's
 * values array and asks the drawable to redraw.
 */
package app.animation2;

import android.animation.ValueAnimator;

public final class FloatArrayUpdateListener
implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final AnimatedFloatDrawable drawable;

    public FloatArrayUpdateListener(AnimatedFloatDrawable drawable, int index) {
        this.drawable = drawable;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AnimatedFloatDrawable drawable = this.drawable;
        // The animator must yield Float values and index must lie within values, or the cast or
        // the store throws.
        drawable.values[this.index] = (Float)animator.getAnimatedValue();
        drawable.invalidateSelf();
    }
}
