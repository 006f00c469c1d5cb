/*
 * Keeps RecyclerTabLayout in step with a ViewPager. Every scroll frame passes the page position
 * and offset to updateScroll. A page selection is applied only when the last reported scroll state
 * was 0 (idle), because while dragging or settling the indicator has already moved through
 * onPageScrolled.
 */
package app.editor.adapter;

import androidx.viewpager.widget.ViewPager;
import christmas.photo.frame.christmasphotoframe.adapter.RecyclerTabLayout;

public final class TabPageListener implements ViewPager.OnPageChangeListener {
    public final RecyclerTabLayout tabLayout;
    public int scrollState;

    public TabPageListener(RecyclerTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabLayout.updateScroll(positionOffset, position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Stored so that onPageSelected can tell a selection made without scrolling from one
        // reached by scrolling.
        this.scrollState = state;
    }

    @Override
    public final void onPageSelected(int position) {
        if (scrollState == 0) {
            RecyclerTabLayout tabLayout = this.tabLayout;
            // If the tab is already selected, the step is skipped. Otherwise the indicator moves
            // to the page with zero offset, and the tab adapter learns the new page and redraws.
            if (tabLayout.selectedTab != position) {
                tabLayout.updateScroll(0.0f, position);
                ViewPagerAdapter pagerAdapter = tabLayout.pagerAdapter;
                pagerAdapter.currentPage = position;
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }
}
