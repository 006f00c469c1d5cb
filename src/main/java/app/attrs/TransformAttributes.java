/*
 * Holds a plain set of public, mutable transform and appearance values (rotation, pivot, scale,
 * translation, elevation, alpha, width, visibility, radius) that callers read and write directly,
 * since the class has no methods; a static initializer runs once when the class loads.
 */
package app.attrs;

import android.util.SparseIntArray;

public final class TransformAttributes {
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float elevation;
    public float alpha;
    public float width;
    public boolean visible;
    public float radius;

    static {
        // Maps attribute indices to property ids; the map itself is not retained.
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The keys arrive out of ascending order (6, 7, 8, then 4), which SparseIntArray.append
        // still accepts by falling back to a sorted insert.
        sparseIntArray.append(6, 1);
        sparseIntArray.append(7, 2);
        sparseIntArray.append(8, 3);
        sparseIntArray.append(4, 4);
        sparseIntArray.append(5, 5);
        sparseIntArray.append(0, 6);
        sparseIntArray.append(1, 7);
        sparseIntArray.append(2, 8);
        sparseIntArray.append(3, 9);
        sparseIntArray.append(9, 10);
        sparseIntArray.append(10, 11);
    }
}
