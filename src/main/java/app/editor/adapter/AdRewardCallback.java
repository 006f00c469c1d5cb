/*
 * Completes the selection of a locked poster once its rewarded ad appears. When the ad becomes
 * visible, the poster's first template id goes into the shared unlocked list, and the poster
 * becomes the selected one both in PosterAdapter and in SharedState. Its template JSON is then
 * sent to the preview. Loading and closing the ad both call PhotoHelper.scheduleRefresh. Closing
 * also posts a DispatchTask with code 5 to the owner activity's UI thread. RewardTask kind 0
 * creates each instance with the clicked position and the serialized templates.
 */
package app.editor.adapter;

import app.core.DispatchTask;
import app.poster.PhotoHelper;
import app.util.SharedState;
import christmas.photo.frame.christmasphotoframe.model.AllCategoryFrames;
import com.jaltanix.customadstimer.AdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public final class AdRewardCallback implements AdLoadCallback {
    public final PosterAdapter owner;
    public final int position;
    public final String posterPath;

    public AdRewardCallback(PosterAdapter owner, int position, String posterPath) {
        this.owner = owner;
        this.position = position;
        this.posterPath = posterPath;
    }

    @Override
    public final void onAdClosed() {
        PhotoHelper.getInstance().scheduleRefresh();
        owner.activity.runOnUiThread(new DispatchTask(this, 5));
    }

    @Override
    public final void onAdVisibilityChanged(boolean visible) {
        // Only the change to visible does work; a false value is ignored.
        if (visible) {
            SharedState.getInstance().enabled = true;
            ArrayList pending = SharedState.getInstance().pending;
            PosterAdapter owner = this.owner;
            owner.selectedIds = pending;
            // The shared list is null until the first reward, so a fresh list is started and later
            // stored back into SharedState.pending.
            if (pending == null) owner.selectedIds = new ArrayList();
            ArrayList selectedIds = owner.selectedIds;
            List posters = owner.posters;
            int position = this.position;
            // PosterAdapter.onBindViewHolder hides the pro badge when the poster's first template
            // id is in this list, so the row shows as unlocked after the redraw. get(0) needs at
            // least one template.
            selectedIds.add(Integer.valueOf(((AllCategoryFrames.Template) ((AllCategoryFrames.Poster) posters.get(position)).getTemplate().get(0)).getId()));
            SharedState.getInstance().pending = owner.selectedIds;
            SharedState.getInstance().index = position;
            // count carries the category id; the selection mark is drawn only in the adapter whose
            // categoryId matches it.
            SharedState.getInstance().count = owner.categoryId;
            owner.preview.setPath(posterPath);
            owner.selectedPosition = position;
            // pendingIndex was set to the previous selectedPosition by PosterClickListener before
            // the dialog opened, so the old row and the new row are both redrawn.
            int i = owner.pendingIndex;
            if (i != -1) owner.notifyItemChanged(i);
            owner.notifyItemChanged(owner.selectedPosition);
        }
    }

    @Override
    public final void onAdLoaded() {
        PhotoHelper.getInstance().scheduleRefresh();
    }
}
