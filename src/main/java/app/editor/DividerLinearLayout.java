/*
 * LinearLayout that draws its own dividers in gaps it reserves inside child margins.
 * setDividerDrawable records the drawable's intrinsic size, enables drawing and requests a layout.
 * During measuring, measureChildWithMargins writes that size into each child's top or left margin.
 * onDraw then paints the drawable into those gaps. hasDividerBeforeChild decides placement for
 * both steps, so the measured gaps and the drawn dividers always match.
 */
package app.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

public final class DividerLinearLayout extends LinearLayout {

    public static final int[] DIVIDER_ATTRS = {
            android.R.attr.divider,
            android.R.attr.showDividers,
            android.R.attr.dividerPadding
    };

    public Drawable divider;
    /**
     * Set from the drawable's intrinsic size in setDividerDrawable, and 0 when there is no
     * drawable.
     */
    public int dividerHeight;
    public int dividerPadding;
    public int dividerWidth;
    public int showDividers;

    public DividerLinearLayout(Context context) {
        super(context);
    }

    /**
     * Used in horizontal layouts: the strip starts at x, is dividerWidth wide, and spans the
     * height inside the top and bottom padding, further shrunk by dividerPadding at each end.
     */
    public final void drawDivider(Canvas canvas, int x) {
        divider.setBounds(x, getPaddingTop() + dividerPadding,
                x + dividerWidth, getHeight() - getPaddingBottom() - dividerPadding);
        divider.draw(canvas);
    }

    /**
     * A divider goes before childIndex only when SHOW_DIVIDER_MIDDLE is set and at least one
     * earlier child is not GONE. For example, with children A (GONE) and B, B at index 1 gets no
     * divider.
     */
    public final boolean hasDividerBeforeChild(int childIndex) {
        // The first index and the end position, where childIndex equals the child count, both
        // return false.
        if (childIndex == 0 || childIndex == getChildCount()) {
            return false;
        }
        if ((showDividers & SHOW_DIVIDER_MIDDLE) == 0) {
            return false;
        }
        boolean hasVisibleViewBefore = false;
        // The loop scans backwards and stops at the first visible sibling, so a run of GONE
        // children before the index yields no divider.
        for (int i = childIndex - 1; i >= 0; i--) {
            if (getChildAt(i).getVisibility() != GONE) {
                hasVisibleViewBefore = true;
                break;
            }
        }
        return hasVisibleViewBefore;
    }

    @Override
    public final void measureChildWithMargins(View child,
                                           int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // Divider space is reserved by changing the child's own LayoutParams before the superclass
        // measures it.
        final int index = indexOfChild(child);
        final int orientation = getOrientation();
        final LayoutParams params = (LayoutParams) child.getLayoutParams();
        // Vertical layouts put the gap in topMargin and horizontal layouts put it in leftMargin.
        if (hasDividerBeforeChild(index)) {
            if (orientation == VERTICAL) {
                params.topMargin = dividerHeight;
            } else {
                params.leftMargin = dividerWidth;
            }
        } else if (orientation == VERTICAL) {
            // A margin equal to the divider size is reset to 0 once the child no longer needs a
            // divider; a margin set elsewhere to that same value is cleared as well.
            if (params.topMargin == dividerHeight) {
                params.topMargin = 0;
            }
        } else if (params.leftMargin == dividerWidth) {
            params.leftMargin = 0;
        }

        final int count = getChildCount();
        if (index == count - 1 && hasDividerBeforeChild(count)) {
            if (orientation == VERTICAL) {
                params.bottomMargin = dividerHeight;
            } else {
                params.rightMargin = dividerWidth;
            }
        }

        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (divider != null) {
            if (getOrientation() == VERTICAL) {
                // vertical dividers span the width inside padding and dividerPadding
                int bottom;
                final int count = getChildCount();
                for (int i = 0; i < count; i++) {
                    final View child = getChildAt(i);
                    if (child != null && child.getVisibility() != GONE) {
                        if (hasDividerBeforeChild(i)) {
                            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                            // The divider fills the reserved top-margin gap. With a top of 100 and
                            // a topMargin of 4 equal to dividerHeight, it spans 96 to 100.
                            bottom = child.getTop() - lp.topMargin;
                            divider.setBounds(getPaddingLeft() + dividerPadding, bottom,
                                    getWidth() - getPaddingRight() - dividerPadding, bottom + dividerHeight);
                            divider.draw(canvas);
                        }
                    }
                }

                if (hasDividerBeforeChild(count)) {
                    final View child = getChildAt(count - 1);
                    if (child == null) {
                        bottom = getHeight() - getPaddingBottom() - dividerHeight;
                    } else {
                        bottom = child.getBottom();
                    }
                    divider.setBounds(getPaddingLeft() + dividerPadding, bottom,
                            getWidth() - getPaddingRight() - dividerPadding, bottom + dividerHeight);
                    divider.draw(canvas);
                }
            } else {
                int position;
                final int count = getChildCount();
                for (int i = 0; i < count; i++) {
                    final View child = getChildAt(i);
                    if (child != null && child.getVisibility() != GONE) {
                        if (hasDividerBeforeChild(i)) {
                            final LayoutParams lp =
                                    (LayoutParams) child.getLayoutParams();
                            // The divider starts at the child's left edge minus its leftMargin,
                            // which fills the reserved gap.
                            position = child.getLeft() - lp.leftMargin;
                            drawDivider(canvas, position);
                        }
                    }
                }

                if (hasDividerBeforeChild(count)) {
                    final View child = getChildAt(count - 1);
                    if (child == null) {
                        position = getWidth() - getPaddingRight() - dividerWidth;
                    } else {
                        position = child.getRight();
                    }
                    drawDivider(canvas, position);
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public final void setDividerDrawable(Drawable drawable) {
        // Setting the same drawable again returns early, so no relayout is requested.
        if (drawable == divider) {
            return;
        }
        divider = drawable;
        if (drawable != null) {
            dividerWidth = drawable.getIntrinsicWidth();
            dividerHeight = drawable.getIntrinsicHeight();
        } else {
            dividerWidth = 0;
            dividerHeight = 0;
        }
        // Without a divider, drawing is switched off. The relayout lets measureChildWithMargins
        // add or clear the margin gaps for the new size.
        setWillNotDraw(drawable == null);
        requestLayout();
    }
}
