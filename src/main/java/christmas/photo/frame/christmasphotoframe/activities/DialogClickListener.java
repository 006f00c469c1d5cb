/*
 * Handles button clicks for two kinds of dialog, with the action code passed in choosing the
 * behaviour. Action 0 closes the dialog, resets the editor's edit mode to 0 and finishes the
 * editor. Action 2 shows a spinner and rechecks connectivity one second later. Any other code
 * closes the dialog and starts an EditorImageTask, first setting the editor's restricted mode to 1
 * when b_2.t() is true. The first constructor leaves the retry fields null, and the second leaves
 * activity null, so each constructor fits only its own actions.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.b_2;
import android.view.View;

import app.background.AppBroadcastReceiver;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final EditorActivity activity;

    public final Dialog dialog;

    // Action 2: the retry button of the no-connection dialog that AppBroadcastReceiver shows.
    public AppBroadcastReceiver receiver;
    public View retryButton;
    public View spinner;
    public Context context;

    public DialogClickListener(EditorActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The receiver's target must be a Dialog, or this cast throws ClassCastException.
     */
    public DialogClickListener(AppBroadcastReceiver receiver, View retryButton, View spinner, Context context, int action) {
        this.action = action;
        this.activity = null;
        this.dialog = (Dialog) receiver.target;
        this.receiver = receiver;
        this.retryButton = retryButton;
        this.spinner = spinner;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        EditorActivity activity = this.activity;
        switch (action) {
            case 2:
                // Retry: the spinner shows while the connection is checked again; with a
                // connection the dialog goes away and the waiting screen is told, otherwise the
                // retry button comes back.
                retryButton.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
                // Posting to the main looper keeps the dialog and view changes on the UI thread,
                // one second after the tap.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (AppBroadcastReceiver.hasInternetCapability()) {
                        dialog.dismiss();
                        // The callback is static and may be unset, so it is null-checked before
                        // use.
                        if (AppBroadcastReceiver.loadingCallback != null) {
                            AppBroadcastReceiver.loadingCallback.onDialogDismiss();
                        }
                    } else {
                        spinner.setVisibility(View.GONE);
                        retryButton.setVisibility(View.VISIBLE);
                    }
                }, 1000L);
                break;
            case 0:
                dialog.dismiss();
                // The edit mode is reset before finish so the activity ends with mode 0.
                activity.editMode = 0;
                activity.finish();
                break;

            default:
                dialog.dismiss();
                if (b_2.t()) {
                    activity.restrictedMode = 1;
                }
                new EditorImageTask(activity, 0).execute(new Void[0]);

                break;
        }
    }
}
