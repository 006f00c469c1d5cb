// Stand-in for SpinKit's SpriteAnimatorBuilder (com.github.ybq:Android-SpinKit, not served): builds
// one endlessly repeating animator of a sprite from keyframes (fractions and values per property).
package app.spinner.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import app.spinner.sprite.FloatProperty;
import app.spinner.sprite.IntProperty;
import app.spinner.sprite.Sprite;

public class SpriteAnimatorBuilder {
    private final Sprite sprite;
    private final List<PropertyValuesHolder> holders = new ArrayList<>();
    public long duration = 2000;
    public TimeInterpolator interpolator;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    public void ofFloat(float[] fractions, FloatProperty property, Float[] values) {
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofFloat(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
    }

    public void ofInt(float[] fractions, IntProperty property, Integer[] values) {
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofInt(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
    }

    /** Eases in and out within each keyframe step. */
    public void easing(final float[] fractions) {
        final TimeInterpolator ease = new AccelerateDecelerateInterpolator();
        interpolator = new TimeInterpolator() {
            public float getInterpolation(float input) {
                for (int i = 1; i < fractions.length; i++) {
                    float start = fractions[i - 1];
                    float end = fractions[i];
                    if (input <= end && end > start) {
                        return start + (end - start) * ease.getInterpolation((input - start) / (end - start));
                    }
                }
                return input;
            }
        };
    }

    public ValueAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite, holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
