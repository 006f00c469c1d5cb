package app.backgrounds.click;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.FrameSelectionFragment;

/**
 * Tab listener of the frame selection screen (kind 6): a selected tab shows its page of the
 * ViewPager2. The store screens use click.TabConfigurator.
 */
public final class TabConfigurator implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public TabConfigurator(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Kind 6: the frame selection screen's ViewPager2.
        ((ViewPager2) ((FrameSelectionFragment) target).binding.viewPager).setCurrentItem(position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
