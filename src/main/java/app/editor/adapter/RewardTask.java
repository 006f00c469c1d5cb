/*
 * Serves two separate roles. As a DialogCallback, built with kind 0 or 1, it records the activity
 * with PhotoHelper.postIfAlive. It then shows a rewarded ad tagged "Reward_Poster", whose callback
 * carries the poster position and template JSON. As an Executable, built with kind 2, execute
 * dispatches the stored TransportContext through the SchedulerContext's dispatcher.
 */
package app.editor.adapter;

import sync.Executable;
import android.support.v4.media.session.AdHelper;
import app.poster.PhotoHelper;
import app.scheduling.SchedulerContext;
import callbacks.DialogCallback;
import app.runtime.TransportContext;
import androidx.recyclerview.widget.RecyclerView;

public final class RewardTask implements DialogCallback, Executable {
    /**
     * 0 means a PosterAdapter poster, 1 a PosterAdapter2 poster, and 2 the scheduler dispatch made
     * by the first constructor.
     */
    public final int kind;
    public final Object target;
    /**
     * Data is the template JSON String for kinds 0 and 1, and a TransportContext for kind 2.
     */
    public final Object data;
    public final int position;


    public RewardTask(SchedulerContext target, TransportContext data, int position) {
        this.kind = 2;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public Object execute() {
        // Dispatch goes to the next position, so position 0 dispatches with 1; the third argument
        // is always false here.
        int next = position + 1;
        ((SchedulerContext) target).dispatcher.dispatch((TransportContext) data, next, false);
        return null;
    }

    @Override
    public void showRewardDialog() {
        // Kind 0 uses AdRewardCallback. Every other kind is treated as PosterAdapter2 and uses
        // RewardedAdHandler.
        switch (kind) {
            case 0:
                PosterAdapter adapterExtracted = (PosterAdapter) target;
                adapterExtracted.getClass();
                PhotoHelper.getInstance().postIfAlive(adapterExtracted.activity);
                AdHelper.showRewardedAd(adapterExtracted.activity, "Reward_Poster", new AdRewardCallback(adapterExtracted, position, (String) data));
                break;
            default:
                PosterAdapter2 adapterExtracted2 = (PosterAdapter2) target;
                adapterExtracted2.getClass();
                PhotoHelper.getInstance().postIfAlive(adapterExtracted2.activity);
                AdHelper.showRewardedAd(adapterExtracted2.activity, "Reward_Poster", new RewardedAdHandler(adapterExtracted2, position, (String) data));
                break;
        }
    }

    /**
     * The argument order differs from the field order: position comes before data, and kind comes
     * last.
     */
    public RewardTask(RecyclerView.Adapter target, int position, String data, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.data = data;
    }
}
