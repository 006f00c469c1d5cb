package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import app.util.SharedState;

/**
 * Page callback of the category pager; kind selects the owner. Kind 2: CutOutFramesActivity, whose
 * pager opens on SharedState count, so the selected category page is kept there.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public PageChangeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        switch (kind) {
            case 2:
                SharedState.getInstance().count = position;
                return;
            default:
                return;
        }
    }
}
