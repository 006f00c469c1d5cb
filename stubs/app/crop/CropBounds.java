// Stand-in for the image-cropper library's crop window handler (library internal, renamed): the
// crop rectangle and its size limits.
package app.crop;

import android.graphics.RectF;

public class CropBounds {
    private final RectF rect = new RectF();
    public float minCropWidth = 40f;
    public float minCropHeight = 40f;
    public float maxCropWidth = 99999f;
    public float maxCropHeight = 99999f;

    /** A copy of the crop rectangle. */
    public RectF getRect() {
        return new RectF(rect);
    }

    public void setRect(RectF rect) {
        this.rect.set(rect);
    }

    public float minWidth() {
        return minCropWidth;
    }

    public float minHeight() {
        return minCropHeight;
    }

    public float maxWidth() {
        return maxCropWidth;
    }

    public float maxHeight() {
        return maxCropHeight;
    }
}
