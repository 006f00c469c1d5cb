/*
 * Handles the two buttons of a blur dialog: mode 0 dismisses it and starts CaptureTask in mode 3
 * to recompute the blur, and any other mode dismisses it and sets the blur seek bar back to the
 * activity's lastProgress.
 */
package christmas.photo.frame.christmasphotoframe.layout;

import android.content.DialogInterface;
import android.graphics.Bitmap;

public final class BlurLayoutDialogListener implements android.content.DialogInterface.OnClickListener {

    public final BlurLayout blur;
    public final int mode;

    public BlurLayoutDialogListener(BlurLayout blur, int mode) {
        this.mode = mode;
        this.blur = blur;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {

            case 0: {
                Bitmap bitmap = BlurLayout.blurredBitmap;
                dialogInterface.dismiss();
                new CaptureTask(blur, 3).execute();
                break;
            }

            default: {
                Bitmap bitmap = BlurLayout.blurredBitmap;
                dialogInterface.dismiss();
                BlurLayout.blurSeekBar.setProgress(blur.lastProgress);
            }
        }

    }
}
