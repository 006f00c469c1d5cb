package christmas.photo.frame.christmasphotoframe.activities;

import android.view.animation.Animation;

/**
 * Listener of the editor's slide-up (0) and slide-down (1) panel animations; the panel's
 * visibility is already set before the animation starts, so nothing is left to do here.
 */
public final class AnimationEndListener implements Animation.AnimationListener {

    public AnimationEndListener(int kind) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
