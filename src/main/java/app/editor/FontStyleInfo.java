/*
 * Mutable holder with public fields for a text string, style, typeface, start and end indices,
 * colors and alignment. It has no behavior.
 */
package app.editor;

import android.graphics.Typeface;

public final class FontStyleInfo {
    public String text;
    public int style;
    public Typeface typeface;
    public int startIndex;
    public int endIndex;
    public int color;
    public int alignment;
    public int bgColor;
}
