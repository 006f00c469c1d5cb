/*
 * A ViewPager that makes its height equal to its tallest page and sets a negative page margin, so
 * pages overlap by nearly the full pager width. The gap between pages comes from a styled integer
 * read once in the constructor. Setting an adapter keeps every page attached, so onMeasure can
 * measure all of them.
 */
package christmas.photo.frame.christmasphotoframe.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import util.ViewUtils;

public class CustomCarouselPicker extends ViewPager {

    public static final int[] styleableAttrs = { 2130969287 };

    public final Context mContext;
    public final int spacingDp;

    public CustomCarouselPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        setClipChildren(false);
        setFadingEdgeLength(0);

        TypedArray a = context.obtainStyledAttributes(attrs, styleableAttrs, 0, 0);
        // Index 0 is the only attribute in styleableAttrs; 15 dp is used when the layout leaves it
        // unset.
        spacingDp = a.getInt(0, 15);
        a.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified height lets each page report its natural height rather than one
            // limited by the pager's own spec.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            int height = child.getMeasuredHeight();
            if (height > maxChildHeight) {
                maxChildHeight = height;
            }
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int margin = ViewUtils.dpToPx(mContext, spacingDp);
        // With a 1080 px wide pager and a spacing that dpToPx turns into 30 px, the page margin
        // becomes -1080 + 30 = -1050 px.
        int offscreenAmount = -getMeasuredWidth();
        // A negative margin lets neighbouring pages show beside the current one
        setPageMargin(offscreenAmount + margin);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);

        // An offscreen limit equal to the page count keeps every page a child, so all of them
        // count toward the tallest height in onMeasure.
        int pageLimit = adapter.getCount();
        setOffscreenPageLimit(pageLimit);
    }
}
