package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.jaltanix.customadstimer.NativeAdLoadListener;

/**
 * Runs one step when an animation ends; the kind picks the step and what target is. Kind 1: target
 * is a NativeAdLoadListener whose shimmer placeholder has slid up and faded out because its list
 * slot is gone; the faded placeholder is then hidden.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimatorEndListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 1:
                ((NativeAdLoadListener) target).shimmerLayout.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
