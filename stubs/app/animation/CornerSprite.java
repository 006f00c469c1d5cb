// Stand-in for the cube of SpinKit's WanderingCubes style (com.github.ybq:Android-SpinKit, not
// served): a square that travels round the corners of its container, turning and shrinking to half
// size between corners (1800 ms); startFrame is the keyframe it starts at (0 or 3, the opposite
// corner).
package app.animation;

import android.animation.ValueAnimator;

import app.spinner.animation.SpriteAnimatorBuilder;
import app.spinner.sprite.ShapeSprite;
import app.spinner.sprite.Sprite;

public class CornerSprite extends ShapeSprite {
    public final int startFrame;

    public CornerSprite(int startFrame) {
        super(1);
        this.startFrame = startFrame;
    }

    @Override
    public ValueAnimator createAnimator() {
        float[] fractions = {0.0f, 0.25f, 0.5f, 0.51f, 0.75f, 1.0f};
        SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
        builder.ofInt(fractions, Sprite.ROTATE, new Integer[]{0, -90, -179, -180, -270, -360});
        builder.ofFloat(fractions, Sprite.TRANSLATE_X_PERCENTAGE, new Float[]{0.0f, 0.75f, 0.75f, 0.75f, 0.0f, 0.0f});
        builder.ofFloat(fractions, Sprite.TRANSLATE_Y_PERCENTAGE, new Float[]{0.0f, 0.0f, 0.75f, 0.75f, 0.75f, 0.0f});
        builder.ofFloat(fractions, Sprite.SCALE, new Float[]{1.0f, 0.5f, 1.0f, 1.0f, 0.5f, 1.0f});
        builder.duration = 1800;
        builder.easing(fractions);
        ValueAnimator animator = builder.build();
        animator.setCurrentFraction(fractions[startFrame]);
        return animator;
    }
}
