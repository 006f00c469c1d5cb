package app.animation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Base of the animated spinner drawables whose animator updates their values and redraws them
 * (invalidateSelf). It keeps the alpha and colour filter it is given; subclasses draw.
 */
public class AnimatedDrawableBase extends Drawable {
    public int alpha = 255;
    public ColorFilter colorFilter;

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
