package app.shapes;

/**
 * The outline of the crop box of the poster crop view: a plain rectangle, or the cut-out's own
 * shape (FrameUtils.cutBitmap).
 */
public enum CropShape {
    RECTANGLE,
    CUSTOM_SHAPE
}
