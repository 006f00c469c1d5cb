/*
 * Applies a given Typeface to text for both drawing and measuring, so measured widths match what
 * is drawn. When the paint's previous typeface had bold or italic that the new one lacks, the
 * paint fakes those styles instead of losing them.
 */
package app.editor;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan{

    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    public static void applyTypeface(TextPaint ds, Typeface newType) {
        int oldStyle;
        Typeface old = ds.getTypeface();
        // A paint with no typeface counts as style 0, so nothing is faked.
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // These are the bits set in the old style but missing from the new one. An old BOLD_ITALIC
        // face replaced by a plain one sets both bits, so bold is faked and the text is skewed by
        // -0.25.
        int fake = oldStyle & ~newType.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            ds.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            ds.setTextSkewX(-0.25f);
        }

        ds.setTypeface(newType);
    }
}
