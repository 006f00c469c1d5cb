/*
 * Whole-cell tap handler that BackgroundAdapter attaches when b_2.t() is false and lockState is
 * "0". After the shared 2000 ms debounce, it calls downloadAndOpen with the path at the bound
 * position, false, and the holder's progress bar and title text.
 */
package app.gallery.adapter;

import android.os.SystemClock;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;

public final class FreeBackgroundClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    /**
     * Index fixed when the listener is made in onBindViewHolder; it is valid only while
     * backgroundPaths keeps that order.
     */
    public final int position;
    public final BackgroundViewHolder holder;

    public FreeBackgroundClickListener(BackgroundAdapter backgroundAdapter, int i, BackgroundViewHolder backgroundViewHolder) {
        this.adapter = backgroundAdapter;
        this.position = i;
        this.holder = backgroundViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A dropped tap leaves lastClickTime as it was, so the 2000 ms window counts from the last
        // accepted tap.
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
