/*
 * Mutable holder for a scale, an x/y translation and a ScaleType.
 */
package app.zoom;

import android.widget.ImageView;

public final class MatrixValues {
    public float scale;
    public float translateX;
    public float translateY;
    public ImageView.ScaleType scaleType;
}
