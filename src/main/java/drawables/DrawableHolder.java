package drawables;

import android.graphics.drawable.Drawable;

import sticker.Sticker;

/**
 * A picture sticker laid over the collage: the drawable made from the picked bitmap.
 */
public class DrawableHolder extends Sticker {
    public final Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
