/*
 * One swatch entry: its color value plus gradient and color flags.
 */
package app.editor.adapter;

public final class ColorItem {
    public int color;
    public boolean isGradient;
    public boolean isColor;
}
