/*
 * Draws the effect picture fitted in the view, then paints the original over it only inside a clip
 * path: a movable square in mode 0, or a union of brush circles in mode 1. pictureRect recomputes
 * the fitted rectangle on each draw, and the square is created on the first draw that has a
 * picture size. Touch either moves the square by the finger's travel or adds circles to
 * splashPath. renderSquare maps the same region from view coordinates onto the source bitmap's
 * pixels with a rect-to-rect matrix and clips the source into it, over the effect picture
 * stretched to that size.
 */
package christmas.photo.frame.christmasphotoframe.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The canvas of the splash and square result screens: the effect picture fills the view and the
 * original picture shows through a region of it. Mode 0 (square) shows it inside a square the
 * finger moves; mode 1 (splash) inside the strokes the finger paints. renderSquare draws the same
 * result at the size of a given picture.
 */
public class SplashSquareView extends View {
    public Bitmap originalBitmap;
    public Bitmap effectBitmap;
    public int mode;
    public final RectF square = new RectF();
    public final Path splashPath = new Path();
    public float brushRadius;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public SplashSquareView(Context context) {
        this(context, null);
    }

    public SplashSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // The border of 2 dp and the brush radius of 24 dp are scaled by screen density; at
        // density 3 they are 6 px and 72 px.
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        brushRadius = 24 * context.getResources().getDisplayMetrics().density;
    }

    /** The original (shown through the region) and the effect picture (shown around it). */
    public void setImages(Bitmap original, Bitmap effect) {
        originalBitmap = original;
        effectBitmap = effect;
        square.setEmpty();
        splashPath.reset();
        invalidate();
    }

    /** 0 square, 1 splash; a new mode starts with a fresh region. */
    public void setcSplashMode(int mode) {
        this.mode = mode;
        square.setEmpty();
        splashPath.reset();
    }

    /** Where the pictures are drawn: fitted and centred in the view. */
    private RectF pictureRect() {
        // Uses the effect picture, or the original when there is none, scaled by the smaller of
        // the two ratios. For example, a 2000x1000 picture in a 1080x1920 view scales by 0.54 to
        // 1080x540, with left 0 and top 690.
        Bitmap bitmap = effectBitmap != null ? effectBitmap : originalBitmap;
        // An empty rect, returned before layout or without pictures, makes onDraw draw nothing and
        // renderSquare skip the region.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return new RectF();
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2.0f;
        float top = (getHeight() - h) / 2.0f;
        return new RectF(left, top, left + w, top + h);
    }

    private void ensureSquare(RectF picture) {
        if (square.isEmpty() && !picture.isEmpty()) {
            // The square is half the picture's shorter side and centred. For the 1080x540 picture
            // above it is 270 px, running from (405, 825) to (675, 1095).
            float side = Math.min(picture.width(), picture.height()) / 2.0f;
            square.set(picture.centerX() - side / 2, picture.centerY() - side / 2, picture.centerX() + side / 2, picture.centerY() + side / 2);
        }
    }

    private Path region() {
        // A fresh path on each call, so transforming it in renderSquare leaves square and
        // splashPath in view coordinates.
        Path path = new Path();
        if (mode == 0) {
            path.addRect(square, Path.Direction.CW);
        } else {
            path.addPath(splashPath);
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF picture = pictureRect();
        if (picture.isEmpty()) {
            return;
        }
        if (mode == 0) {
            ensureSquare(picture);
        }
        if (effectBitmap != null) {
            canvas.drawBitmap(effectBitmap, null, picture, bitmapPaint);
        }
        if (originalBitmap != null) {
            canvas.save();
            // The original is drawn into the same rect as the effect picture, so their pixels line
            // up under the clip, and the effect stays visible outside the region.
            canvas.clipPath(region());
            canvas.drawBitmap(originalBitmap, null, picture, bitmapPaint);
            canvas.restore();
        }
        if (mode == 0) {
            canvas.drawRect(square, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mode == 1) {
                    // The splash region grows by a circle of brushRadius at the down point and at
                    // each move point. Circles are only added, so painted areas stay until
                    // setImages or setcSplashMode resets them.
                    splashPath.addCircle(x, y, brushRadius, Path.Direction.CW);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 0) {
                    // Moves the square by the finger's travel since the previous event, wherever
                    // the finger touched.
                    square.offset(x - lastX, y - lastY);
                } else {
                    splashPath.addCircle(x, y, brushRadius, Path.Direction.CW);
                }
                break;
            default:
                break;
        }
        // Recorded on every event, including down, so the first move measures from the touch
        // point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** The shown result at the size of source, with source showing through the region. */
    public Bitmap renderSquare(Bitmap source) {
        RectF picture = pictureRect();
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        RectF full = new RectF(0, 0, source.getWidth(), source.getHeight());
        if (effectBitmap != null) {
            // The effect picture is stretched over the whole source size; without one, the result
            // starts transparent.
            canvas.drawBitmap(effectBitmap, null, full, bitmapPaint);
        }
        if (picture.isEmpty()) {
            return result;
        }
        Matrix toSource = new Matrix();
        // FILL maps the on-screen picture rect onto the source's pixels. With the 1080x540 rect at
        // top 690 and a 2000x1000 source, the square (405, 825)-(675, 1095) becomes (750,
        // 250)-(1250, 750).
        toSource.setRectToRect(picture, full, Matrix.ScaleToFit.FILL);
        Path region = region();
        region.transform(toSource);
        canvas.save();
        canvas.clipPath(region);
        // The source is drawn unscaled at the origin, matching full.
        canvas.drawBitmap(source, 0, 0, bitmapPaint);
        canvas.restore();
        return result;
    }
}
