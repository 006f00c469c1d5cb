// Stand-in for the rectangle sprites of SpinKit's styles (com.github.ybq:Android-SpinKit, not
// served): type 0 a grid cell that shrinks to nothing and back (1300 ms), type 1 a folding-cube face
// that fades in, unfolds and folds away (2400 ms), other types a wave bar stretching its height
// from 0.4 to 1 and back (1200 ms).
package app.animation;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.spinner.animation.SpriteAnimatorBuilder;
import app.spinner.sprite.ShapeSprite;
import app.spinner.sprite.Sprite;

public class RectSprite extends ShapeSprite {
    public final int type;

    public RectSprite(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public ValueAnimator createAnimator() {
        SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
        switch (type) {
            case 0: {
                float[] fractions = {0.0f, 0.35f, 0.7f, 1.0f};
                builder.ofFloat(fractions, Sprite.SCALE, new Float[]{1.0f, 0.0f, 1.0f, 1.0f});
                builder.duration = 1300;
                builder.easing(fractions);
                break;
            }
            case 1: {
                float[] fractions = {0.0f, 0.1f, 0.25f, 0.75f, 0.9f, 1.0f};
                builder.ofInt(fractions, Sprite.ALPHA, new Integer[]{0, 0, 255, 255, 0, 0});
                builder.ofInt(fractions, Sprite.ROTATE_X, new Integer[]{-180, -180, 0, 0, 0, 0});
                builder.ofInt(fractions, Sprite.ROTATE_Y, new Integer[]{0, 0, 0, 0, 180, 180});
                builder.duration = 2400;
                builder.interpolator = new LinearInterpolator();
                break;
            }
            default: {
                float[] fractions = {0.0f, 0.2f, 0.4f, 1.0f};
                builder.ofFloat(fractions, Sprite.SCALE_Y, new Float[]{0.4f, 1.0f, 0.4f, 0.4f});
                builder.duration = 1200;
                builder.easing(fractions);
                break;
            }
        }
        return builder.build();
    }
}
