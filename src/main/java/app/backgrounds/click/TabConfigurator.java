package app.backgrounds.click;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.FrameSelectionFragment;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontCollectionActivity;

/**
 * Tab listener of the store screens: a selected tab shows its page. Kind 3 is the font store,
 * 4 the sticker store, 5 the text theme store, 6 the frame selection screen (a ViewPager2).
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
        switch (kind) {
            case 3:
                ((ViewPager) ((FontCollectionActivity) target).binding.viewPager).setCurrentItem(position);
                return;
            case 4:
                ((ViewPager) ((StickerCollectionActivity) target).binding.viewPager).setCurrentItem(position);
                return;
            case 5:
                ((ThemeFontCollectionActivity) target).binding.pager.setCurrentItem(position);
                return;
            default:
                ((ViewPager2) ((FrameSelectionFragment) target).binding.viewPager).setCurrentItem(position);
                return;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
