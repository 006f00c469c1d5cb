package handlers;

import android.app.Dialog;

import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;
import com.jaltanix.customadstimer.AdLoadCallback;

/**
 * Rewarded-ad listener of the collage save (kind 18): the blocking dialog shown while the ad
 * runs goes away when the ad closes, and the collage is saved only when the reward was earned.
 */
public final class DialogTask implements AdLoadCallback {
    public final CollageActivity activity;
    public final int kind;
    public final Dialog dialog;
    public boolean rewarded;

    public DialogTask(CollageActivity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdVisibilityChanged(boolean rewarded) {
        this.rewarded = rewarded;
    }

    @Override
    public void onAdClosed() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        if (this.rewarded) {
            this.activity.captureCollage();
        }
    }
}
