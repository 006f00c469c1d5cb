package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;

import callbacks.DialogCallback;
import com.jaltanix.customadstimer.OnAdCompleteListener;
import handlers.DialogTask;
import listeners.SaveListener;

/**
 * Callbacks for the collage save flow. Ad completion loads the selected image, and a reward save
 * shows a blocking dialog.
 */
public final class CollageSaveCallback implements DialogCallback, OnAdCompleteListener, SaveListener {

    public final CollageActivity activity;

    public CollageSaveCallback(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public void onAdCompleted() {
        activity.loadSelectedImage();
    }

    @Override
    public void showRewardDialog() {

        CollageActivity collageActivity = CollageActivity.instance;
        collageActivity = activity;
        Dialog dialog = new Dialog(collageActivity, android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(2131558629);
        // The dialog cannot be dismissed with back. It is passed to the DialogTask below, along
        // with the activity.
        dialog.setCancelable(false);
        dialog.show();
        android.support.v4.media.session.b_2.S(collageActivity, "Reward_Collage_Save", new DialogTask(collageActivity, 18, dialog));
    }
}
