/*
 * Handles the two buttons of a CollageActivity dialog. Mode 0 dismisses it, resets editState to 0
 * and closes the activity. Any other mode dismisses it and captures the collage.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {

    public final int mode;
    public final CollageActivity activity;
    public final Dialog dialog;

    public DialogClickListener2(CollageActivity collageActivity, Dialog dialog1, int i) {
        this.mode = i;
        this.activity = collageActivity;
        this.dialog = dialog1;
    }


    @Override
    public final void onClick(View view) {
        CollageActivity collageActivity;
        Dialog dialog;
        switch (this.mode) {
            case 0:
                collageActivity = CollageActivity.instance;
                collageActivity = this.activity;
                dialog = this.dialog;
                // The dialog is dismissed before finish so it does not stay attached to the window
                // of a finishing activity.
                dialog.dismiss();
                collageActivity.editState = 0;
                collageActivity.finish();
                collageActivity.finish();
                break;
            default:
                collageActivity = CollageActivity.instance;
                collageActivity = this.activity;
                dialog = this.dialog;
                dialog.dismiss();
                collageActivity.captureCollage();
                break;
        }
    }
}
