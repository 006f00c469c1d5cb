package christmas.photo.frame.christmasphotoframe.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.editor.adapter.TabPageListener;
import app.editor.adapter.ViewPagerAdapter;

/**
 * Horizontal strip of tabs kept in step with a ViewPager: while the pager scrolls the strip
 * follows it, and once the pager passes positionThreshold of the way to the next page that page's
 * tab becomes the selected one.
 */
public class RecyclerTabLayout extends RecyclerView {
    public ViewPagerAdapter pagerAdapter;
    public int selectedTab = -1;
    private final LinearLayoutManager layoutManager;
    private float positionThreshold = 0.6f;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setItemAnimator(null);
    }

    public void setUpWithAdapter(ViewPagerAdapter adapter) {
        pagerAdapter = adapter;
        ViewPager viewPager = adapter.pager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new TabPageListener(this));
        }
        setAdapter(adapter);
        updateScroll(0.0f, viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    public void setPositionThreshold(float threshold) {
        positionThreshold = threshold;
    }

    /**
     * Centres the strip between the tab at position and the next one by offset, and selects the
     * nearer of the two.
     */
    public void updateScroll(float offset, int position) {
        if (pagerAdapter == null) {
            return;
        }
        View current = layoutManager.findViewByPosition(position);
        View next = layoutManager.findViewByPosition(position + 1);
        if (current != null) {
            float currentCenter = current.getWidth() / 2.0f;
            float nextCenter = next != null ? next.getWidth() / 2.0f : currentCenter;
            float width = current.getWidth();
            int scrollOffset = (int) (getWidth() / 2.0f - currentCenter - (width - currentCenter + nextCenter) * offset);
            layoutManager.scrollToPositionWithOffset(position, scrollOffset);
        } else {
            layoutManager.scrollToPosition(position);
        }
        int selected = offset >= positionThreshold ? position + 1 : position;
        if (selected != selectedTab && selected < pagerAdapter.getItemCount()) {
            selectedTab = selected;
            pagerAdapter.currentPage = selected;
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
