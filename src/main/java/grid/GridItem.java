package grid;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One photo in a collage cell: its drawable, the cell area it fills (bounds) and the matrix that
 * places the drawable in the cell. Drawn clipped to the cell, with the cell's corner radius.
 */
public class GridItem {
    public Drawable drawable;
    public QueShotLayout.Area bounds;
    public final Matrix matrix = new Matrix();
    public final RectF displayRect = new RectF();
    public final PointF centerPoint = new PointF();
    public float[] basePoints = new float[8];
    public float[] mappedPoints = new float[8];
    public int color;
    public boolean isColor;
    public boolean isImage = true;
    private final RectF drawableRect = new RectF();
    private final Path clipPath = new Path();
    private final float[] matrixValues = new float[9];

    public GridItem(Drawable drawable, QueShotLayout.Area bounds) {
        this.bounds = bounds;
        setDrawable(drawable);
        fillArea();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, w, h);
        drawableRect.set(0, 0, w, h);
        basePoints = new float[]{0, 0, w, 0, w, h, 0, h};
        mappedPoints = new float[8];
        updateDisplayRect();
    }

    /** Scales and centres the drawable so it covers the whole cell. */
    public void fillArea() {
        matrix.reset();
        fillTurned();
    }

    /** Fits the drawable to its cell as fillArea does, keeping its flip or turn (not its pan or zoom). */
    public void refit() {
        matrix.getValues(matrixValues);
        float scale = (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
        matrix.setValues(new float[]{matrixValues[Matrix.MSCALE_X] / scale, matrixValues[Matrix.MSKEW_X] / scale, 0,
                matrixValues[Matrix.MSKEW_Y] / scale, matrixValues[Matrix.MSCALE_Y] / scale, 0, 0, 0, 1});
        fillTurned();
    }

    /** Scales the drawable, flipped or turned by the matrix, so it covers the whole cell, and centres it there. */
    private void fillTurned() {
        RectF rect = bounds.getRect();
        matrix.mapRect(displayRect, drawableRect);
        if (displayRect.isEmpty()) {
            return;
        }
        float scale = Math.max(rect.width() / displayRect.width(), rect.height() / displayRect.height());
        matrix.postScale(scale, scale);
        matrix.mapRect(displayRect, drawableRect);
        matrix.postTranslate(rect.centerX() - displayRect.centerX(), rect.centerY() - displayRect.centerY());
        refresh();
    }

    public void setArea(QueShotLayout.Area area) {
        this.bounds = area;
    }

    public void updateDisplayRect() {
        matrix.mapRect(displayRect, drawableRect);
    }

    public void refresh() {
        updateDisplayRect();
        matrix.mapPoints(mappedPoints, basePoints);
        centerPoint.set(displayRect.centerX(), displayRect.centerY());
    }

    public float getRotation() {
        matrix.getValues(matrixValues);
        return (float) -(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) * (180.0d / Math.PI));
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        refresh();
    }

    public boolean contains(float x, float y) {
        return bounds.contains(x, y);
    }

    public void draw(Canvas canvas) {
        RectF rect = bounds.getRect();
        canvas.save();
        clipPath.reset();
        clipPath.addRoundRect(rect, bounds.radian, bounds.radian, Path.Direction.CW);
        canvas.clipPath(clipPath);
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }
}
