/*
 * Lock-icon tap handler that BackgroundAdapter attaches when b_2.t() returns true, before
 * lockState is checked. After the shared 2000 ms debounce, it calls downloadAndOpen with the bound
 * position's path, true, and the holder's progress bar and title text.
 */
package app.gallery.adapter;

import android.os.SystemClock;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;

public final class ProBackgroundApplyListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    /**
     * Captured at bind time and used as an index into backgroundPaths on tap.
     */
    public final int position;
    public final BackgroundViewHolder holder;

    public ProBackgroundApplyListener(BackgroundAdapter backgroundAdapter, int i, BackgroundViewHolder backgroundViewHolder) {
        this.adapter = backgroundAdapter;
        this.position = i;
        this.holder = backgroundViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Taps within 2000 ms of the last accepted tap in the same adapter are dropped without
        // updating lastClickTime.
        if (SystemClock.elapsedRealtime() - this.adapter.lastClickTime < 2000) {
            return;
        }
        this.adapter.lastClickTime = SystemClock.elapsedRealtime();
        BackgroundAdapter backgroundAdapter = this.adapter;
        BackgroundChooserActivity backgroundChooserActivity = backgroundAdapter.activity;
        String str = (String) backgroundAdapter.backgroundPaths.get(this.position);
        BackgroundViewHolder backgroundViewHolder = this.holder;
        backgroundChooserActivity.downloadAndOpen(str, true, backgroundViewHolder.progressBar, backgroundViewHolder.titleText);
    }
}
