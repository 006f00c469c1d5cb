/*
 * Adapts a Drawable to the sticker base: its size is the drawable's intrinsic size, and drawing
 * maps those bounds through the sticker's matrix, so the base class's contains and the canvas
 * border match what is drawn.
 */
package stickers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import sticker.Sticker;

/**
 * A sticker showing a picture (drawable) at its own size, placed on the canvas by its matrix.
 */
public class DrawableSticker extends Sticker {
    public Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring keep this sticker's matrix from reaching the stickers drawn after
        // it.
        canvas.save();
        canvas.concat(this.matrix);
        this.drawable.setBounds(0, 0, getWidth(), getHeight());
        // Alpha is set on every draw, so a setOpacity change shows on the next redraw.
        this.drawable.setAlpha(this.alpha);
        this.drawable.draw(canvas);
        canvas.restore();
    }
}
