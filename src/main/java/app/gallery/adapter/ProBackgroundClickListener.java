/*
 * Whole-cell tap handler that BackgroundAdapter attaches when b_2.t() returns true, whatever
 * lockState holds. After the shared 2000 ms debounce, it calls downloadAndOpen with the bound
 * position's path, false, and the holder's progress bar and title text.
 */
package app.gallery.adapter;

import android.os.SystemClock;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;

public final class ProBackgroundClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    /**
     * Bind-time index; the matching path is fetched from backgroundPaths only when the cell is
     * tapped.
     */
    public final int position;
    public final BackgroundViewHolder holder;

    public ProBackgroundClickListener(BackgroundAdapter backgroundAdapter, int i, BackgroundViewHolder backgroundViewHolder) {
        this.adapter = backgroundAdapter;
        this.position = i;
        this.holder = backgroundViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With lastClickTime at 5000, taps up to 6999 are ignored and a tap at 7000 or later is
        // accepted.
        if (SystemClock.elapsedRealtime() - this.adapter.lastClickTime < 2000) {
            return;
        }
        this.adapter.lastClickTime = SystemClock.elapsedRealtime();
        BackgroundAdapter backgroundAdapter = this.adapter;
        BackgroundChooserActivity backgroundChooserActivity = backgroundAdapter.activity;
        String str = (String) backgroundAdapter.backgroundPaths.get(this.position);
        BackgroundViewHolder backgroundViewHolder = this.holder;
        backgroundChooserActivity.downloadAndOpen(str, false, backgroundViewHolder.progressBar, backgroundViewHolder.titleText);
    }
}
