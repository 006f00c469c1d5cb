/*
 * Shows the worker's composite once the segmenting dialog is dismissed, storing slot 0 of the
 * shared array as the static bitmapToEdit and setting it on the preview; a failed job leaves null
 * there, which clears the preview.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.DialogInterface;
import android.graphics.Bitmap;

public final class ForegroundDismissListener implements DialogInterface.OnDismissListener {

    public final BackGroundChangerActivity activity;
    public final Bitmap[] bitmaps;

    public ForegroundDismissListener(BackGroundChangerActivity activity, Bitmap[] bitmapArr) {
        this.activity = activity;
        this.bitmaps = bitmapArr;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.preview.setImageBitmap((BackGroundChangerActivity.bitmapToEdit = bitmaps[0]));
    }
}
