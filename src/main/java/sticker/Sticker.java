package sticker;

import android.graphics.Matrix;

/**
 * Base of the stickers laid over a photo in the editor and the collage: its placement matrix, the
 * points it maps, whether it can be edited, whether it is highlighted, and its opacity
 * (0 transparent to 255 opaque).
 */
public abstract class Sticker {
    public Matrix matrix = new Matrix();
    public float[] points = new float[8];
    public boolean editable = true;
    public boolean highlighted;
    public int alpha = 255;

    public int getAlpha() {
        return this.alpha;
    }

    public int getOpacity() {
        return this.alpha;
    }

    public void setOpacity(int opacity) {
        this.alpha = opacity;
    }

    /** Set once the editor has shown this sticker as the one being handled. */
    public boolean shown;

    /** Scratch for reading the matrix's nine values. */
    public final float[] matrixValues = new float[9];
    public boolean flippedHorizontally;

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    /** The sticker's own width before its matrix; 0 for a sticker with no picture. */
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    /** Draws the sticker through its matrix; a sticker with no picture draws nothing. */
    public void draw(android.graphics.Canvas canvas) {
    }

    /** Whether the canvas point (x, y) falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!this.matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }

    /** What the sticker shows; a sticker put in another's place takes it over (CompatAdapter). */
    public Object content;

    public void setContent(Object content) {
        this.content = content;
    }
}
