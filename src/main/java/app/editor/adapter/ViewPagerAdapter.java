package app.editor.adapter;

import androidx.viewpager.widget.ViewPager;

import recycler.RecyclerAdapter;

/**
 * TabPageListener sets currentPage when a page is selected while scrolling is idle.
 */
public abstract class ViewPagerAdapter extends RecyclerAdapter {
    public int currentPage;
    public ViewPager pager;
}
