package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * A button of a screen's permission dialog. Kind 2 is the cancel button: it closes the dialog.
 * requestCode is the permission request the dialog explains.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object activity;
    public final int requestCode;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Object activity, int requestCode, Dialog dialog, int kind) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
