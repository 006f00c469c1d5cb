package app.anim;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Shakes a view along one axis, as its ShakeConfig says. The swing is a tenth of the view's size
 * on that axis, so the same instance fits icons of any size.
 */
public final class ShakeAnimation extends Animation {
    private final ShakeConfig config;
    private float amplitude;

    public ShakeAnimation(ShakeConfig config) {
        this.config = config;
        setDuration(config.duration);
        setRepeatCount(config.repeat < 0 ? Animation.INFINITE : config.repeat);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        amplitude = (config.axis == 1 ? width : height) / 10.0f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        double wave = Math.sin(interpolatedTime * 2.0 * Math.PI * 3.0);
        if (config.type != 1) {
            wave *= 1.0f - interpolatedTime;
        }
        float offset = (float) (wave * amplitude);
        if (config.axis == 1) {
            t.getMatrix().setTranslate(offset, 0.0f);
        } else {
            t.getMatrix().setTranslate(0.0f, offset);
        }
    }
}
