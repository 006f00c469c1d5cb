package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.support.v4.media.session.b_2;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final EditorActivity activity;

    public final Dialog dialog;

    public DialogClickListener(EditorActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        EditorActivity activity = this.activity;
        // Action 0 abandons the edit: editMode is reset and the editor closes. Any other value
        // starts EditorImageTask instead.
        switch (action) {
            case 0:
                dialog.dismiss();
                activity.editMode = 0;
                activity.finish();
                break;

            default:
                dialog.dismiss();
                if (b_2.t()) {
                    // restrictedMode is set only when b_2.t() is true. Otherwise it keeps its
                    // previous value for the task.
                    activity.restrictedMode = 1;
                }
                new EditorImageTask(activity, 0).execute(new Void[0]);

                break;
        }
    }
}
