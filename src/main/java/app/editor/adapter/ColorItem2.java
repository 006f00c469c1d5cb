package app.editor.adapter;

/** A single colour swatch shown in [ColorPaletteAdapter]. */
public class ColorItem2 {
    /** The colour value (ARGB int, or a drawable resource id when [isColor] is false). */
    public int color;
    /** True when [color] is a real ARGB colour; false when it is a resource id. */
    public boolean isColor;
}
