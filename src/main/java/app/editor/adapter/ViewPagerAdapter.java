/*
 * Base for tab adapters tied to a ViewPager. TabPageListener sets currentPage before calling
 * notifyDataSetChanged.
 */
package app.editor.adapter;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewPagerAdapter extends RecyclerView.Adapter {
    public int currentPage;
    public ViewPager pager;
}
