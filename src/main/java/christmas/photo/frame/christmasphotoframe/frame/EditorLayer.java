package christmas.photo.frame.christmasphotoframe.frame;

import android.graphics.Bitmap;

/**
 * One tool layer of the frame editor (adjust, rotate, crop): the bitmap the layer works on, set
 * when the layer's source is ready and shown in the layer's view.
 */
public final class EditorLayer {
    public Bitmap bitmap;
}
