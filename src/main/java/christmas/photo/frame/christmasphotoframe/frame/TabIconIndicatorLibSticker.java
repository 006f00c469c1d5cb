/*
 * Keeps a horizontal tab strip in step with a ViewPager. setViewPager registers the strip as the
 * pager's page listener and builds one StickerTextView2 label per adapter page, loading each
 * page's folder icon through Glide into an ImageLoadTarget. folderIcons is read only while the
 * tabs are built, so icons set later appear only after the next notifyDataSetChanged. Both a
 * rebuild and a page change go through setCurrentItem, which marks the selected child and posts a
 * scroll to it. At most one posted scroll is kept, and it is cancelled when the view is detached.
 */
package christmas.photo.frame.christmasphotoframe.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import app.editor.IndicatorClickListener;
import app.editor.StickerTextView2;
import app.editor.adapter.ImageLoadTarget;

/**
 * Scrolling strip of the sticker library's tabs: one label per pager page, with that folder's
 * icon above its name. A tap shows the page; the page shown is the selected tab, scrolled into
 * view. Icons are the folder icon addresses, in page order.
 */
public class TabIconIndicatorLibSticker extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    public ViewPager pager;
    public final LinearLayout tabLayout;
    /** A fifth of the strip's width; each tab is 1.3 of it. */
    public int tabWidth;
    /** Icons are drawn at half this size. */
    public final int iconSize;
    public String[] folderIcons;
    public int selectedIndex;
    private Runnable tabSelector;

    public TabIconIndicatorLibSticker(Context context) {
        this(context, null);
    }

    public TabIconIndicatorLibSticker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Converts 56 dp to pixels; at density 2.0 this gives 112.
        iconSize = (int) (context.getResources().getDisplayMetrics().density * 56.0f);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row wraps its content in width, so it can grow wider than the strip and be scrolled.
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setFolderIcon(String[] icons) {
        this.folderIcons = icons;
    }

    public void setViewPager(ViewPager viewPager) {
        // Passing the same pager again returns early, so this listener is never added twice.
        if (this.pager == viewPager) {
            return;
        }
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(this);
        }
        this.pager = viewPager;
        // viewPager must be non-null, because notifyDataSetChanged below reads its adapter.
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch on each call, so labels and icons always match the
        // adapter's current pages.
        tabLayout.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            StickerTextView2 tab = new StickerTextView2(this, getContext());
            tab.textWidth = i;
            tab.setFocusable(true);
            tab.setGravity(Gravity.CENTER);
            tab.setText(title == null ? "" : title);
            tab.setOnClickListener(new IndicatorClickListener(this));
            // A null icon array, an array shorter than the page count, or a null entry leaves that
            // tab with text only.
            if (folderIcons != null && i < folderIcons.length && folderIcons[i] != null) {
                Glide.with(getContext()).asBitmap().load(folderIcons[i]).into(new ImageLoadTarget(this, 2, tab));
            }
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Clamps the old selection into range. With 5 and three pages it becomes 2; with no pages
        // it becomes 0.
        if (selectedIndex >= count) {
            selectedIndex = Math.max(0, count - 1);
        }
        setCurrentItem(pager.getCurrentItem());
        requestLayout();
    }

    public void setCurrentItem(int item) {
        selectedIndex = item;
        // An item outside 0 to count-1 leaves every tab unselected and scrolls nowhere.
        int count = tabLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = tabLayout.getChildAt(i);
            boolean selected = i == item;
            child.setSelected(selected);
            if (selected) {
                animateToTab(i);
            }
        }
    }

    private void animateToTab(int position) {
        final View tab = tabLayout.getChildAt(position);
        // Cancels an earlier scroll that has not run yet, so only the latest selection is scrolled
        // to.
        if (tabSelector != null) {
            removeCallbacks(tabSelector);
        }
        // Example: a strip 500 wide and a tab at left 600 with width 100 give a target of 600 -
        // 200 = 400.
        tabSelector = new Runnable() {
            @Override
            public void run() {
                // The selected tab is centred where the strip can scroll that far.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                tabSelector = null;
            }
        };
        // Posted to the view's message queue rather than run inline, since a rebuild has just
        // requested layout.
        post(tabSelector);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 1080 px gives 216.
        tabWidth = width / 5;
        // Fills the viewport only when the width is exact, so a few tabs stretch across the whole
        // strip.
        setFillViewport(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending scroll so that it cannot run after the view has left the window.
        if (tabSelector != null) {
            removeCallbacks(tabSelector);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
