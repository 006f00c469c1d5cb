/*
 * Forwards each SwipeRefreshLayout refresh gesture to the chooser activity it was built with,
 * which reloads its font list; the listener keeps no state beyond that activity reference.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontChooserActivity;

/**
 * Pull-to-refresh of the text-theme chooser: requests the font list again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Held for the listener's whole lifetime.
     */
    public final ThemeFontChooserActivity activity;

    public RefreshListener(ThemeFontChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadFontList();
    }
}
