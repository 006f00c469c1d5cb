package app.gradient;

import android.app.Dialog;
import android.view.View;

import webview.compat.CompatAdapter;

/**
 * Closes a dialog when one of its buttons or its background is tapped. The mode only tells the
 * call sites apart.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    // The permission dialog's cancel button: it only closes, the settings button does the rest.
    public DialogDismissListener(Dialog dialog, CompatAdapter permissionHelper) {
        this(dialog, 8);
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
