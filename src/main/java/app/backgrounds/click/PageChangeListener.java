package app.backgrounds.click;

import androidx.viewpager.widget.ViewPager;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.stickers.StickerCollectionActivity;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontCollectionActivity;

/**
 * Page listener of the store screens. Coming back to the first page (the downloaded collection)
 * reads it again, so items downloaded on the other pages show up: kind 1 fonts, 2 stickers,
 * 3 text themes. Other kinds (the frame pager) only follow the pages.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Object target;
    public final int kind;

    public PageChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position != 0) {
            return;
        }
        switch (kind) {
            case 1:
                ((FontCollectionActivity) target).firstFragment.loadFonts();
                return;
            case 2:
                ((StickerCollectionActivity) target).collectionFragment.loadFolders();
                return;
            case 3:
                ((ThemeFontCollectionActivity) target).firstFragment.loadFonts();
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
