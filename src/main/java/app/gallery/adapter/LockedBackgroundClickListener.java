/*
 * Whole-cell tap handler attached when b_2.t() is false and lockState is anything but "0". After
 * the shared 2000 ms debounce, it calls downloadAndOpen with the bound position's path, false, and
 * the holder's progress bar and title text.
 */
package app.gallery.adapter;

import android.os.SystemClock;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;

public final class LockedBackgroundClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    /**
     * Bind-time index; the path is looked up only on tap, so it reflects the list at that moment.
     */
    public final int position;
    public final BackgroundViewHolder holder;

    public LockedBackgroundClickListener(BackgroundAdapter backgroundAdapter, int i, BackgroundViewHolder backgroundViewHolder) {
        this.adapter = backgroundAdapter;
        this.position = i;
        this.holder = backgroundViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Debounced against the adapter's lastClickTime, which all six background listeners read
        // and update.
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
