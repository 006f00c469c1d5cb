/*
 * Draws a checkerboard from a bitmap that is painted once per bounds size in onBoundsChange. draw
 * only copies that bitmap into the bounds through one shared paint, whose alpha and colour filter
 * setAlpha and setColorFilter change.
 */
package editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Grey and white checkerboard of square cells, drawn under translucent colours so their alpha
 * shows. The pattern is rebuilt for every new size of its bounds.
 */
public class PatternDrawable extends Drawable {
    private final int cellSize;
    private final Paint paint = new Paint();
    private final Paint white = new Paint();
    private final Paint grey = new Paint();
    private Bitmap pattern;

    public PatternDrawable(int cellSize) {
        // Raising the cell size to at least 1 keeps the loops moving; a step of 0 would never pass
        // the width or height.
        this.cellSize = Math.max(1, cellSize);
        white.setColor(0xffffffff);
        grey.setColor(0xffcbcbcb);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        int height = bounds.height();
        // Bitmap.createBitmap rejects a zero or negative size, so empty bounds leave no pattern,
        // and draw then paints nothing.
        if (width <= 0 || height <= 0) {
            pattern = null;
            return;
        }
        pattern = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pattern);
        Rect cell = new Rect();
        // Each row starts on the opposite colour to the row above, so every cell differs from its
        // neighbours on all four sides.
        boolean rowWhite = true;
        for (int y = 0; y < height; y += cellSize) {
            boolean isWhite = rowWhite;
            for (int x = 0; x < width; x += cellSize) {
                // Cells on the right and bottom edges may reach past the bitmap and are clipped.
                // For example, with width 25 and cell size 10, the cells start at 0, 10 and 20,
                // and the last one is cut at 25.
                cell.set(x, y, x + cellSize, y + cellSize);
                canvas.drawRect(cell, isWhite ? white : grey);
                isWhite = !isWhite;
            }
            rowWhite = !rowWhite;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (pattern != null) {
            canvas.drawBitmap(pattern, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
