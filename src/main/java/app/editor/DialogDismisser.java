/*
 * Dismisses a progress dialog stored on a shared PhotoHelper once an action finishes. The mode
 * fixed at construction picks the slot: mode 0 uses the helper's extra field and any other mode
 * uses its holder field. After a dismiss the slot is set to null, so a later call finds nothing
 * showing and returns early.
 */
package app.editor;

import android.app.ProgressDialog;

import app.poster.PhotoHelper;

public final class DialogDismisser implements ActionCallback {
    public final int mode;
    public final PhotoHelper progressHolder;

    public DialogDismisser(PhotoHelper progressHolder, int mode) {
        this.mode = mode;
        this.progressHolder = progressHolder;
    }

    @Override // app.editor.ActionCallback
    public final void onDone() {
        // A slot that is null or holds a dialog that is not showing is left untouched, including
        // its reference.
        switch (mode) {
            case 0: {
                PhotoHelper helper = this.progressHolder;
                ProgressDialog progressDialog = (ProgressDialog) helper.extra;
                if (progressDialog == null || !progressDialog.isShowing()) {
                    return;
                }
                ((ProgressDialog) helper.extra).dismiss();
                helper.extra = null;
                return;
            }

            default: {
                PhotoHelper helper = this.progressHolder;
                ProgressDialog progressDialog = (ProgressDialog) helper.holder;
                if (progressDialog == null || !progressDialog.isShowing()) {
                    return;
                }
                // Only this branch guards dismiss. The holder slot is cleared on every exit,
                // including a swallowed Exception and a rethrown Throwable, so no dialog reference
                // is left behind.
                try {
                    ((ProgressDialog) helper.holder).dismiss();
                    helper.holder = null;
                    return;
                } catch (Exception ignored) {
                    helper.holder = null;
                    return;
                } catch (Throwable throwable) {
                    helper.holder = null;
                    throw throwable;
                }
            }
        }
    }
}
