/*
 * Dialog button handler whose action picks the close call: 0 cancels, 1 dismisses, and anything
 * else leaves the dialog open.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogButtonListener(int i) {
        this.action = i;
    }

    private void noop(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // cancel also fires the dialog's cancel listener before dismissing, which dismiss
                // alone does not.
                dialogInterface.cancel();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
