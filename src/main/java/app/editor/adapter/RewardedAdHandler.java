/*
 * Reacts to a rewarded ad shown for a locked poster in PosterAdapter2. When the ad reports
 * visible, the poster's first template id joins the shared list of unlocked templates and the
 * shared index is set. The poster's path is then passed to the category listener. Closing or
 * loading the ad schedules a refresh, and closing also posts a task to the UI thread.
 */
package app.editor.adapter;

import java.util.ArrayList;

import app.core.DispatchTask;
import app.poster.PhotoHelper;
import app.util.SharedState;

import christmas.photo.frame.christmasphotoframe.model.AllCategoryFrames;

import com.jaltanix.customadstimer.AdLoadCallback;

public final class RewardedAdHandler implements AdLoadCallback {
    public final PosterAdapter2 handler;
    public final int index;
    public final String path;

    public RewardedAdHandler(PosterAdapter2 posterAdapter2, int i, String str) {
        handler = posterAdapter2;
        index = i;
        path = str;
    }

    @Override
    public final void onAdClosed() {
        PhotoHelper.getInstance().scheduleRefresh();
        // DispatchTask with code 6 runs through runOnUiThread, so it executes on the main thread.
        handler.activity.runOnUiThread(new DispatchTask(this, 6));
    }

    @Override
    public final void onAdVisibilityChanged(boolean z) {
        if (z) {
            SharedState.getInstance().enabled = true;
            handler.proTemplateIds = SharedState.getInstance().pending;
            // Null means no template has been unlocked yet. Nothing checks for duplicates, so a
            // repeated reward appends the same id again. The poster at index needs at least one
            // template.
            if (handler.proTemplateIds == null) {
                handler.proTemplateIds = new ArrayList();
            }
            // Remember the unlocked template so it is no longer treated as locked
            ((ArrayList) handler.proTemplateIds).add(Integer.valueOf(((AllCategoryFrames.Template) ((AllCategoryFrames.Poster) handler.posters.get(index)).getTemplate().get(0)).getId()));
            // Storing the list back is what records a list that was created just above.
            SharedState.getInstance().pending = handler.proTemplateIds;
            // The shared index comes from posterIndex, not from the raw adapter position.
            SharedState.getInstance().index = handler.posterIndex(index);
            handler.posterListener.onCategorySelected(path);
            handler.layoutType = index;
        }
    }

    @Override
    public final void onAdLoaded() {
        PhotoHelper.getInstance().scheduleRefresh();
    }
}
