/*
 * Connects FontChooserActivity to two outside events: a pull on its swipe-refresh layout reloads
 * the fonts, and completion of an ad closes the activity.
 */
package app.font.callback;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.fonts.FontChooserActivity;

import com.jaltanix.customadstimer.OnAdCompleteListener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FontChooserCallback implements SwipeRefreshLayout.OnRefreshListener, OnAdCompleteListener {
    public final FontChooserActivity activity;

    public FontChooserCallback(FontChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdCompleted() {
        // Closing waits for the ad listener's completion call.
        activity.finish();
    }

    // Reloads the font list
    @Override
    public void onRefresh() {
        activity.loadFonts();
    }
}
