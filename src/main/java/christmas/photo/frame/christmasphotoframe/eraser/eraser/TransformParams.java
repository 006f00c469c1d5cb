/*
 * Plain holder of one transform step: scale, its clamp range, pivot and translation.
 */
package christmas.photo.frame.christmasphotoframe.eraser.eraser;

public final class TransformParams {
    public float maxScale;
    public float minScale;
    public float scale;
    public float pivotX;
    public float pivotY;
    public float translateX;
    public float translateY;
}
