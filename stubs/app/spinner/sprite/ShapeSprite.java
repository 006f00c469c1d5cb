// Stand-in for SpinKit's ShapeSprite with its CircleSprite and RectSprite (com.github.ybq:Android-SpinKit,
// not served): one shape filling the draw bounds in white at the sprite's alpha; shape 0 is a
// circle, any other value a rectangle.
package app.spinner.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ShapeSprite extends Sprite {
    public final int shape;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeSprite(int shape) {
        this.shape = shape;
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        paint.setAlpha(alpha);
        if (shape == 0) {
            float radius = Math.min(drawBounds.width(), drawBounds.height()) / 2.0f;
            canvas.drawCircle(drawBounds.centerX(), drawBounds.centerY(), radius, paint);
        } else {
            canvas.drawRect(drawBounds, paint);
        }
    }
}
