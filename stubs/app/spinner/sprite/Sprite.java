// Stand-in for SpinKit's Sprite (com.github.ybq:Android-SpinKit, not served): a drawable whose
// animator (createAnimator, started after animationDelay ms) sets its scale, alpha and rotations;
// draw applies them about the pivot and then calls drawSelf.
package app.spinner.sprite;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable whose fields are set by its animator and applied in draw; unlike SpinKit's Sprite, it
 * has no colour and only percentage translation, with no pixel translation.
 */
public abstract class Sprite extends Drawable implements ValueAnimator.AnimatorUpdateListener, Animatable, Drawable.Callback {
    public float scale = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float pivotX;
    public float pivotY;
    public int animationDelay;
    public int rotate;
    public int rotateX;
    public int rotateY;
    public int alpha = 255;
    public float translateXPercentage;
    public float translateYPercentage;
    public Rect drawBounds = new Rect();
    private ValueAnimator animator;
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();

    public static final IntProperty ALPHA = new IntProperty("alpha") {
        public void setValue(Sprite sprite, int value) { sprite.setAlpha(value); }
        public Integer get(Sprite sprite) { return sprite.alpha; }
    };
    public static final FloatProperty SCALE = new FloatProperty("scale") {
        public void setValue(Sprite sprite, float value) { sprite.setScale(value); }
        public Float get(Sprite sprite) { return sprite.scale; }
    };
    public static final FloatProperty SCALE_Y = new FloatProperty("scaleY") {
        public void setValue(Sprite sprite, float value) { sprite.scaleY = value; }
        public Float get(Sprite sprite) { return sprite.scaleY; }
    };
    public static final FloatProperty TRANSLATE_X_PERCENTAGE = new FloatProperty("translateXPercentage") {
        public void setValue(Sprite sprite, float value) { sprite.translateXPercentage = value; }
        public Float get(Sprite sprite) { return sprite.translateXPercentage; }
    };
    public static final FloatProperty TRANSLATE_Y_PERCENTAGE = new FloatProperty("translateYPercentage") {
        public void setValue(Sprite sprite, float value) { sprite.translateYPercentage = value; }
        public Float get(Sprite sprite) { return sprite.translateYPercentage; }
    };
    public static final IntProperty ROTATE = new IntProperty("rotate") {
        public void setValue(Sprite sprite, int value) { sprite.rotate = value; }
        public Integer get(Sprite sprite) { return sprite.rotate; }
    };
    public static final IntProperty ROTATE_X = new IntProperty("rotateX") {
        public void setValue(Sprite sprite, int value) { sprite.rotateX = value; }
        public Integer get(Sprite sprite) { return sprite.rotateX; }
    };
    public static final IntProperty ROTATE_Y = new IntProperty("rotateY") {
        public void setValue(Sprite sprite, int value) { sprite.rotateY = value; }
        public Integer get(Sprite sprite) { return sprite.rotateY; }
    };

    public abstract ValueAnimator createAnimator();

    protected abstract void drawSelf(Canvas canvas);

    public static Rect clipSquare(Rect rect) {
        int r = Math.min(rect.width(), rect.height()) / 2;
        return new Rect(rect.centerX() - r, rect.centerY() - r, rect.centerX() + r, rect.centerY() + r);
    }

    public void setScale(float scale) {
        this.scale = scale;
        this.scaleX = scale;
        this.scaleY = scale;
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        drawBounds = new Rect(left, top, right, bottom);
        pivotX = drawBounds.centerX();
        pivotY = drawBounds.centerY();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.translate(getBounds().width() * translateXPercentage, getBounds().height() * translateYPercentage);
        canvas.scale(scaleX, scaleY, pivotX, pivotY);
        canvas.rotate(rotate, pivotX, pivotY);
        if (rotateX != 0 || rotateY != 0) {
            camera.save();
            camera.rotateX(rotateX);
            camera.rotateY(rotateY);
            camera.getMatrix(matrix);
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
            camera.restore();
            canvas.concat(matrix);
        }
        drawSelf(canvas);
    }

    @Override
    public void start() {
        if (animator == null) {
            animator = createAnimator();
            if (animator == null) {
                return;
            }
            animator.addUpdateListener(this);
        }
        if (!animator.isStarted()) {
            animator.setStartDelay(animationDelay);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Ends the animator but, unlike SpinKit's Sprite, neither removes the update listener nor
        // resets scale, alpha and rotations.
        if (animator != null) {
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
