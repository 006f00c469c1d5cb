package app.editor;

/**
 * One shadow or stroke effect of PMAutoResizeTextView: blur radius, offset and colour.
 */
public final class ShadowParams {
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public ShadowParams(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }
}
