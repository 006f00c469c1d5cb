/*
 * Transform helpers for a sticker: the corner and centre points come from the drawable's intrinsic
 * size, and getScale reads the scale out of a Matrix. The methods cast this to StickerItem, so
 * they work only when this is a StickerItem and otherwise throw ClassCastException.
 */
package app.editor;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public abstract class TransformBase {
    public final float[] pointsSrc = new float[8];
    public final float[] pointsDst = new float[8];
    public final Matrix matrix = new Matrix();
    public final float[] matrixValues = new float[9];
    public final RectF bounds = new RectF();
    public final float[] center = new float[2];
    public final float[] tempPoints = new float[8];
    public boolean isFlipped;

    public final void getCorners(float[] outputCorners) {
        // Corners are x,y pairs for top-left, top-right, bottom-left and bottom-right, and
        // flipping swaps left and right. For a 100 by 50 drawable this gives
        // [0,0,100,0,0,50,100,50], or [100,0,0,0,100,50,0,50] when flipped.
        if (this.isFlipped) {
            outputCorners[0] = (float) ((StickerItem) this).drawable.getIntrinsicWidth();
            outputCorners[1] = 0.0f;
            outputCorners[2] = 0.0f;
            outputCorners[3] = 0.0f;
            outputCorners[4] = (float) ((StickerItem) this).drawable.getIntrinsicWidth();
            outputCorners[5] = (float) ((StickerItem) this).drawable.getIntrinsicHeight();
            outputCorners[6] = 0.0f;
            outputCorners[7] = (float) ((StickerItem) this).drawable.getIntrinsicHeight();
            return;
        }
        outputCorners[0] = 0.0f;
        outputCorners[1] = 0.0f;
        outputCorners[2] = (float) ((StickerItem) this).drawable.getIntrinsicWidth();
        outputCorners[3] = 0.0f;
        outputCorners[4] = 0.0f;
        outputCorners[5] = (float) ((StickerItem) this).drawable.getIntrinsicHeight();
        outputCorners[6] = (float) ((StickerItem) this).drawable.getIntrinsicWidth();
        outputCorners[7] = (float) ((StickerItem) this).drawable.getIntrinsicHeight();
    }

    public final void getCenter(PointF outputCenter) {
        outputCenter.set(((float) ((StickerItem) this).drawable.getIntrinsicWidth()) * 1.0f / 2.0f, ((float) ((StickerItem) this).drawable.getIntrinsicHeight()) * 1.0f / 2.0f);
    }

    public final float getScale(Matrix matrix) {
        matrix.getValues(this.matrixValues);
        double pow = Math.pow(this.matrixValues[0], 2.0d);
        matrix.getValues(this.matrixValues);
        // Combines the scale-x and skew-y entries (indices 0 and 3) as the length of a vector, so
        // rotation does not change the result: scale 2 rotated 90 degrees gives entries 0 and 2,
        // hence 2.
        return (float) Math.sqrt(pow + Math.pow(this.matrixValues[3], 2.0d));
    }
}
