/*
 * Callback for the photo editor that serves two roles. As a dialog callback, it starts the reward
 * flow behind a blocking progress dialog. As a frame-selection listener, it records each chosen
 * holder in the activity's runningTasks.
 */
package app.editor;

import android.app.Dialog;

import callbacks.DialogCallback;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

public final class RewardCallback implements FrameSelectionListener, DialogCallback {
    public final int mode;
    public final PhotoEditorActivity editorActivity;

    public RewardCallback(PhotoEditorActivity editorActivity2, int i) {
        this.mode = i;
        this.editorActivity = editorActivity2;
    }

    @Override // callbacks.DialogCallback
    public void showRewardDialog() {
        String currentPhotoPath = PhotoEditorActivity.currentPhotoPath;
        PhotoEditorActivity activity = this.editorActivity;
        // Fullscreen, non-cancelable dialog, so back cannot close it; the helper below keeps a
        // reference to it along with the activity.
        Dialog progressDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
        progressDialog.setContentView(2131558629);
        progressDialog.setCancelable(false);
        progressDialog.show();
        MigrationBillingHelper rewardHelper = new MigrationBillingHelper();
        rewardHelper.secondary = activity;
        rewardHelper.primary = progressDialog;
        // The helper, carrying the activity and the dialog, is handed to b_2.S with the key
        // Reward_Frame_Save.
        android.support.v4.media.session.b_2.S(activity, "Reward_Frame_Save", rewardHelper);
    }

    @Override // app.editor.FrameSelectionListener
    public void onFrameChosen(ImageLoadTask2 holder) {
        // Every mode, including unknown ones, adds the holder to runningTasks in the same way.
        switch (this.mode) {
            case 0:
                this.editorActivity.runningTasks.add(holder);
                return;
            case 1:
                this.editorActivity.runningTasks.add(holder);
                return;
            case 2:
                this.editorActivity.runningTasks.add(holder);
                return;
            case 3:
                this.editorActivity.runningTasks.add(holder);
                return;
            case 4:
                this.editorActivity.runningTasks.add(holder);
                return;
            default:
                this.editorActivity.runningTasks.add(holder);
                return;
        }
    }
}
