/*
 * Pairs a named drawable with fixed width and height and a scale that can change later.
 */
package app.editor.adapter;

import android.graphics.drawable.Drawable;

/** Named drawable with its dimensions and a mutable scale. */
public final class PhotoItem {
    public final String name;
    public final Drawable drawable;
    public final float width;
    public final float height;
    public float scale;

    /**
     * Scale comes before height in the arguments, unlike the field order.
     */
    public PhotoItem(String name, Drawable drawable, float width, float scale, float height) {
        this.name = name;
        this.drawable = drawable;
        this.width = width;
        this.scale = scale;
        this.height = height;
    }
}
