package stickerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import app.sticker.overlay.FallbackCallback;

/**
 * A handle icon drawn at one corner of the selected sticker of an IconCanvas (position: 0 top
 * left, 1 top right, 2 bottom left, 3 bottom right). The canvas places it (x, y), draws it and
 * hands the touches that land on it to its listener; tag names the icon's role (DELETE, SCALE,
 * FLIP, ROTATE, EDIT, ALIGN).
 */
public class EditorIcon {
    public final Drawable drawable;
    public final int position;
    public final String tag;
    public float radius = 30.0f;
    public float x;
    public float y;
    public FallbackCallback listener;

    public EditorIcon(Drawable drawable, int position, String tag) {
        this.drawable = drawable;
        this.position = position;
        this.tag = tag;
    }

    /** A filled circle at (x, y) with the icon's picture inside it. */
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
        if (drawable != null) {
            drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
            drawable.draw(canvas);
        }
    }
}
