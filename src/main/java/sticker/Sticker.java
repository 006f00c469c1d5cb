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
}
