// Stand-in for the pulse sprite of SpinKit's MultiplePulse styles (com.github.ybq:Android-SpinKit,
// not served): a circle that grows from nothing to full size while fading out (1000 ms).
package app.animation;

import android.animation.ValueAnimator;

import app.spinner.animation.SpriteAnimatorBuilder;
import app.spinner.sprite.ShapeSprite;
import app.spinner.sprite.Sprite;

public class DotSprite extends ShapeSprite {
    public DotSprite() {
        super(0);
        setScale(0.0f);
    }

    @Override
    public ValueAnimator createAnimator() {
        float[] fractions = {0.0f, 1.0f};
        SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
        builder.ofFloat(fractions, Sprite.SCALE, new Float[]{0.0f, 1.0f});
        builder.ofInt(fractions, Sprite.ALPHA, new Integer[]{255, 0});
        builder.duration = 1000;
        builder.easing(fractions);
        return builder.build();
    }
}
