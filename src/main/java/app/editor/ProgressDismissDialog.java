/*
 * Progress dialog created with a fixed theme resource that keeps a reference to the TaskRunner it
 * belongs to. Back presses get the default Dialog handling.
 */
package app.editor;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressDismissDialog extends ProgressDialog {
    public final TaskRunner owner;

    public ProgressDismissDialog(TaskRunner taskRunner, Context context) {
        super(context, 2131951902);
        this.owner = taskRunner;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
