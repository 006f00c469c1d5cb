package app.style;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import shadow.ShadowStyle;

/**
 * The style of a text sticker as the text dialog edits it: the text, its colour and alpha, size, font,
 * shadow, padding and the rounded background box. Alphas run 0..255, padding and radius are dp.
 */
public final class CropStyle {
    /** The text itself. */
    public String text;
    public int textColor = Color.WHITE;
    public int textAlpha = 255;
    public int textSize = 25;
    public String fontName;
    public int fontIndex;
    public ShadowStyle shadow;
    public int paddingWidth;
    public int paddingHeight;
    public boolean backgroundEnabled;
    public int backgroundColor = Color.BLACK;
    public int backgroundAlpha = 255;
    public int backgroundRadius;

    /**
     * The shadow presets the text dialog lists, in list order; the first one is "no shadow".
     */
    public static List<ShadowStyle> getStyles() {
        List<ShadowStyle> styles = new ArrayList<>();
        styles.add(new ShadowStyle(0.0f, 0.0f, 0.0f, Color.TRANSPARENT));
        styles.add(new ShadowStyle(8.0f, 4.0f, 4.0f, Color.BLACK));
        styles.add(new ShadowStyle(8.0f, -4.0f, 4.0f, Color.DKGRAY));
        styles.add(new ShadowStyle(12.0f, 0.0f, 0.0f, Color.WHITE));
        styles.add(new ShadowStyle(10.0f, 3.0f, 3.0f, Color.RED));
        styles.add(new ShadowStyle(10.0f, 3.0f, 3.0f, Color.BLUE));
        styles.add(new ShadowStyle(10.0f, 3.0f, 3.0f, Color.MAGENTA));
        styles.add(new ShadowStyle(10.0f, 3.0f, 3.0f, Color.YELLOW));
        return styles;
    }
}
