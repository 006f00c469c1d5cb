/*
 * Keeps a store screen's pager in step with its tab bar. onTabSelected casts the activity given to
 * the constructor according to kind, takes that screen's pager and turns it to the tab's index.
 */
package click;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontCollectionActivity;

/**
 * Tab listener of the store screens: a selected tab turns the screen's pager to the same page.
 * Kind 3 is the font store, 4 the sticker store, 5 the text-theme store.
 */
public final class TabConfigurator implements TabLayout.OnTabSelectedListener {
    public final Activity activity;
    public final int kind;

    public TabConfigurator(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewPager pager;
        // Any kind other than 3 or 4 is taken as the text-theme store, so the activity must be of
        // the class its kind names or the cast fails.
        switch (this.kind) {
            case 3:
                pager = (ViewPager) ((FontCollectionActivity) this.activity).binding.viewPager;
                break;
            case 4:
                pager = (ViewPager) ((StickerCollectionActivity) this.activity).binding.viewPager;
                break;
            default:
                pager = ((ThemeFontCollectionActivity) this.activity).binding.pager;
                break;
        }
        // Tab position is used directly as the page index, so tabs and pages must be in the same
        // order.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
