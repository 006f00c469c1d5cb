package app.backgrounds.click;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fonts.ui.FontListFragment;
import app.fonts.ui.FontStoreFragment;
import app.sticker.ui.LatestStickerStoreFragment;
import app.sticker.ui.StickerCollectionFragment;
import theme.fonts.store.ThemeFontListFragment;
import theme.fonts.store.ThemeStoreFragment;

/**
 * Pull-to-refresh of the store and collection lists: kind picks the fragment in target and the
 * list it reloads (14 saved fonts, 15 font store, 16 saved stickers, 17 sticker store, 18 saved
 * theme fonts, 19 theme store).
 */
public final class DeferredTask implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 14:
                ((FontListFragment) this.target).loadFonts();
                return;
            case 15:
                ((FontStoreFragment) this.target).loadStoreFonts(0);
                return;
            case 16:
                ((StickerCollectionFragment) this.target).loadFolders();
                return;
            case 17:
                ((LatestStickerStoreFragment) this.target).loadStickers(0);
                return;
            case 18:
                ((ThemeFontListFragment) this.target).loadFonts();
                return;
            default:
                ((ThemeStoreFragment) this.target).loadStore(0);
                return;
        }
    }
}
