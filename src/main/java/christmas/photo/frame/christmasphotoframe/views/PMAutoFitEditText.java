/*
 * Keeps typed text inside the box by searching downward for a text size. Each text or size change
 * re-runs fitText. The search always starts from the size captured at construction, so shrinking
 * and growing back use the same search.
 */
package christmas.photo.frame.christmasphotoframe.views;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text entry of the text dialog: the text size shrinks (down to a minimum) so the whole text fits
 * the box, and grows back to the size it started with when the text gets shorter.
 */
public class PMAutoFitEditText extends AppCompatEditText {
    /**
     * The size set by the layout or style at construction; every fit starts here.
     */
    private float maxTextSize;
    private final float minTextSize;

    public PMAutoFitEditText(Context context) {
        this(context, null);
    }

    public PMAutoFitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PMAutoFitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, getResources().getDisplayMetrics());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    private void fitText() {
        if (maxTextSize == 0) {
            return;
        }
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Before the first layout pass the view has no size, so fitting waits for onSizeChanged.
        if (width <= 0 || height <= 0) {
            return;
        }
        CharSequence text = getText() == null ? "" : getText();
        // A copy of the paint, so trial sizes do not change the view's own paint.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        // Steps down one pixel per try until the laid-out text fits the height; the width stays
        // fixed. For example, starting at 48px, a box that fits at 40px costs nine layouts.
        while (size > minTextSize) {
            paint.setTextSize(size);
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setIncludePad(getIncludeFontPadding())
                    .build();
            if (layout.getHeight() <= height) {
                break;
            }
            size -= 1.0f;
        }
        // Sets the size only when it changed, since each call lays the view out again. The max
        // keeps a fractional last step from going below the minimum; for example, a minimum of 24
        // reached from 24.5 gives 23.5, which becomes 24.
        if (size != getTextSize()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minTextSize));
        }
    }
}
