/*
 * Lock-icon tap handler that BackgroundAdapter attaches when b_2.t() is false and lockState is
 * "0". After the adapter-wide 2000 ms debounce, it calls downloadAndOpen on the adapter's activity
 * with the path at the bound position, true, and the holder's progress bar and title text.
 */
package app.gallery.adapter;

import android.os.SystemClock;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.poster.store.activities.backgrounds.BackgroundChooserActivity;

public final class FreeBackgroundApplyListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    /**
     * Captured at bind time and used as an index into backgroundPaths on tap, so the list must not
     * shift without a rebind.
     */
    public final int position;
    public final BackgroundViewHolder holder;

    public FreeBackgroundApplyListener(BackgroundAdapter backgroundAdapter, int i, BackgroundViewHolder backgroundViewHolder) {
        this.adapter = backgroundAdapter;
        this.position = i;
        this.holder = backgroundViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The debounce is shared by the whole adapter. With lastClickTime at 10000, a tap at 11500
        // is dropped (1500 < 2000) and leaves the time unchanged, while a tap at 12100 passes.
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
