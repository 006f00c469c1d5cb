/*
 * Handles button clicks inside dialogs shown by CutOutFramesActivity, with the mode from the
 * constructor picking the action. Every mode dismisses the dialog it was built with. Depending on
 * the mode, it also re-enables the canvas container, closes the activity and clears temporary
 * files, opens the premium prompt, or clears a window flag. Modes 1 and 3 do the same thing.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.AdHelpers;
import app.adutil.AdUtils;
import app.editor.FrameUtils;
import app.editor.StoragePaths;
import utils.ViewUtils;

import java.io.File;

public final class CutOutDialogListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final CutOutFramesActivity activity;

    public CutOutDialogListener(CutOutFramesActivity cutOutFramesActivity, Dialog dialog, int i) {
        this.mode = i;
        this.activity = cutOutFramesActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        CutOutFramesActivity cutOutFramesActivity = this.activity;
        switch (mode) {
            case 0:
                AppCompatImageView appCompatImageView = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity.getClass();
                dialog.dismiss();
                // The canvas is re-enabled before finish() is requested, and the cleanup below
                // still runs afterwards, because finish() does not return early from this method.
                CutOutFramesActivity.setViewEnabledRecursive(cutOutFramesActivity.canvasContainer, true);
                cutOutFramesActivity.finish();
                int i = FrameUtils.scaleWidth;
                // The directory path is read from ViewUtils.preferences with
                // StoragePaths.appRootDirectory as the second argument, and that directory is
                // passed with "/tempimage" to AdUtils.deleteFilesInDir.
                String string = ViewUtils.preferences.getString(null, StoragePaths.appRootDirectory);
                File file = new File(string);
                AdUtils.deleteFilesInDir(file, "/tempimage");
                return;
            case 1:
                CutOutFramesActivity.setViewEnabledRecursive(cutOutFramesActivity.canvasContainer, true);
                dialog.dismiss();
                return;
            case 2:
                AppCompatImageView appCompatImageView2 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity.getClass();
                dialog.dismiss();
                AdHelpers.showPremiumPrompt(cutOutFramesActivity, FrameUtils.isFromSplashKey, Boolean.FALSE);
                return;
            case 3:
                CutOutFramesActivity.setViewEnabledRecursive(cutOutFramesActivity.canvasContainer, true);
                dialog.dismiss();
                return;
            default:
                AppCompatImageView appCompatImageView3 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity.getClass();
                dialog.dismiss();
                // The window flag is cleared only when the activity is neither finishing nor
                // destroyed; otherwise the method returns right after the dismiss.
                if (cutOutFramesActivity.isFinishing() || cutOutFramesActivity.isDestroyed()) {
                    return;
                }
                dialog.getWindow().clearFlags(8);
                return;
        }
    }
}
