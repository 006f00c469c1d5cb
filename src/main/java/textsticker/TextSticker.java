/*
 * Renders a style's text as a sticker and reports its size with the same paint it draws with.
 * Every getWidth, getHeight and draw call runs paint(), which rewrites the shared textPaint's size
 * and colour from the current style and alpha. A change of style, colour or alpha therefore shows
 * on the next measure or draw with no refresh step. The size includes padding on both sides, and
 * draw offsets the text by one padding so the background box frames it.
 */
package textsticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.style.CropStyle;

import sticker.Sticker;

/**
 * A text sticker of the editor and the collage: its text colour and the style it was made with.
 * It shows the style's text in its size (sp), font, colour, alpha and shadow, on the style's
 * rounded background box when that is on, with the style's padding (dp) around the text.
 */
public class TextSticker extends Sticker {
    public int color;
    public CropStyle style;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSticker(CropStyle style) {
        this.style = style;
        if (style != null) {
            this.color = style.textColor;
            // The style's alpha becomes the sticker's own alpha, which paint() later joins with
            // color.
            this.alpha = style.textAlpha;
        }
    }

    /** The sticker in the style's font, read from the app's assets/fonts. */
    public TextSticker(Context context, CropStyle style) {
        this(style);
        if (style != null && style.fontName != null) {
            try {
                // A missing or unreadable font file leaves the paint on its default typeface
                // instead of failing construction.
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + style.fontName));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    private String text() {
        return style == null || style.text == null ? "" : style.text;
    }

    private Paint paint() {
        // Style sizes are in sp, so they follow the user's font scale; with no style the size is
        // 25dp, e.g. 50px at density 2.
        textPaint.setTextSize(style == null ? dp(25) : style.textSize * Resources.getSystem().getDisplayMetrics().scaledDensity);
        // Only the RGB of color is used; its alpha channel is replaced by the sticker's alpha.
        textPaint.setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        if (style != null && style.shadow != null) {
            textPaint.setShadowLayer(style.shadow.radius, style.shadow.dx, style.shadow.dy, style.shadow.color);
        }
        return textPaint;
    }

    @Override
    public int getWidth() {
        int padding = style == null ? 0 : (int) dp(style.paddingWidth);
        // E.g. text measuring 100px, with paddingWidth 10dp at density 2, gives 100 + 2 × 20 =
        // 140.
        return (int) Math.ceil(paint().measureText(text())) + 2 * padding;
    }

    @Override
    public int getHeight() {
        Paint.FontMetrics metrics = paint().getFontMetrics();
        int padding = style == null ? 0 : (int) dp(style.paddingHeight);
        return (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas) {
        if (text().isEmpty()) {
            return;
        }
        canvas.save();
        canvas.concat(this.matrix);
        if (style != null && style.backgroundEnabled) {
            Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
            box.setColor(Color.argb(style.backgroundAlpha, Color.red(style.backgroundColor), Color.green(style.backgroundColor), Color.blue(style.backgroundColor)));
            canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), dp(style.backgroundRadius), dp(style.backgroundRadius), box);
        }
        Paint paint = paint();
        float left = style == null ? 0 : dp(style.paddingWidth);
        float top = style == null ? 0 : dp(style.paddingHeight);
        // ascent is negative, so a baseline of top minus ascent puts the text's top on the padding
        // line, e.g. top 20 and ascent -40 give baseline 60.
        canvas.drawText(text(), left, top - paint.getFontMetrics().ascent, paint);
        canvas.restore();
    }
}
