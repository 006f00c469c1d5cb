/*
 * Computes matrices and scales that place a drawable inside a rectangular grid area.
 * computeFitMatrix centers and uniformly scales a drawable to cover an area, getScale reads a
 * matrix's scale even under rotation, and getMinScale finds the smallest scale that still covers a
 * rotated item. scratchMatrix and values are static buffers reused by every call.
 */
package app.util;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import grid.GridItem;
import grid.QueShotLayout;

public abstract class MatrixUtils {

    public static final Matrix scratchMatrix = new Matrix();

    public static final float[] values = new float[9];

    public static Matrix computeFitMatrix(QueShotLayout.Area item, Drawable d) {
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        RectF drawableRect = item.getRect();
        Matrix matrix = new Matrix();
        // Centers the drawable on the area; w / 2 and h / 2 are integer divisions, so an odd width
        // of 201 shifts by 100.
        matrix.postTranslate(drawableRect.centerX() - w / 2, drawableRect.centerY() - h / 2);
        // Picks the larger of the two fit scales so the drawable covers the area: a 200x100
        // drawable in a 100x100 rect gives 20000 > 10000, so scale 100/100 = 1 and the extra width
        // overflows.
        float minDrawableScale = w * drawableRect.height() > h * drawableRect.width() ?
                drawableRect.height() / (float) h :
                drawableRect.width() / (float) w;
        matrix.postScale(minDrawableScale, minDrawableScale, drawableRect.centerX(), drawableRect.centerY());
        return matrix;
    }

    public static float getScale(Matrix matrix) {
        matrix.getValues(values);
        // The scale is the length of the matrix's first column, so rotation does not hide it;
        // scale 2 rotated 90 degrees gives MSCALE_X 0 and MSKEW_Y 2, hence 2.
        double scaleX = Math.pow(values[Matrix.MSCALE_X], 2);
        matrix.getValues(values);
        double skewY = Math.pow(values[Matrix.MSKEW_Y], 2);
        float scale = (float) Math.sqrt(skewY + scaleX);
        return scale;
    }

    public static float getMinScale(GridItem photoView) {
        if (photoView == null) {
            // With no item, 1.0 is returned as a neutral scale.
            return 1.0f;
        }
        Matrix scratchMatrix = MatrixUtils.scratchMatrix;
        scratchMatrix.reset();
        // Rotating the item's corners by the negative of its rotation gives the area as seen in
        // the drawable's unrotated frame.
        scratchMatrix.setRotate(-photoView.getRotation()); // set inverse rotation
        RectF itemRect = photoView.bounds.getRect();
        float points[] = new float[8];
        points[0] = itemRect.left;
        points[1] = itemRect.top;
        points[2] = itemRect.right;
        points[3] = itemRect.top;
        points[4] = itemRect.right;
        points[5] = itemRect.bottom;
        points[6] = itemRect.left;
        points[7] = itemRect.bottom;
        scratchMatrix.mapPoints(points);

        RectF boundRect = getBounds(points);
        float heightScale = boundRect.height() / photoView.drawable.getIntrinsicHeight();
        float widthScale = boundRect.width() / photoView.drawable.getIntrinsicWidth();
        // The larger ratio is needed to cover both dimensions; an intrinsic size of zero yields an
        // infinite or NaN result.
        return Math.max(widthScale, heightScale);
    }

    public static RectF getBounds(float points[]) {
        RectF r = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            // Coordinates are rounded to one decimal, e.g. 3.14159 becomes 3.1, which absorbs
            // float noise from rotation.
            float x = Math.round(points[i - 1] * 10) / 10f;
            float y = Math.round(points[i] * 10) / 10f;
            r.left = Math.min(x, r.left);
            r.top = Math.min(y, r.top);
            r.right = Math.max(x, r.right);
            r.bottom = Math.max(y, r.bottom);
        }
        // An empty array leaves the infinite starting values in place, and sort() then swaps them
        // so left <= right.
        r.sort();
        return r;
    }
}
