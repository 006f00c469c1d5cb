/*
 * On dismissal of the dialog it is attached to, shows a short toast that the file is deleted or
 * corrupted and finishes the activity when showDialog is set, and otherwise calls the activity's
 * setImageBitmap.
 */
package christmas.photo.frame.christmasphotoframe.eraser;

import android.content.DialogInterface;
import android.widget.Toast;

import christmas.photo.frame.christmasphotoframe.R;

public final class EraseDismissListener implements DialogInterface.OnDismissListener {
    public final StickerEraseActivity activity;

    public EraseDismissListener(StickerEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        StickerEraseActivity activity = this.activity;
        if (activity.showDialog) {
            Toast.makeText(activity, activity.getResources().getString(R.string.file_is_deleted_or_corrupted), 0).show();
            activity.finish();
        } else {
            activity.setImageBitmap();
        }
    }
}
