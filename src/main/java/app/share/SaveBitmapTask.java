/*
 * Runnable that writes one Bitmap as a PNG through AdUtils.savePngToPictures, with the file name
 * picked by mode.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;

import app.adutil.AdUtils;

public final class SaveBitmapTask implements Runnable {
    public final Activity activity;
    public final Bitmap bitmap;
    public final int mode;

    public SaveBitmapTask(Activity activity, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Activity activity = this.activity;
        Bitmap bitmap = this.bitmap;
        // Mode 1 uses temp_croped_mask_bitmap.png and 0 uses temp_croped_bitmap.png; any other
        // value, e.g. 2 or -1, uses temp_original_bitmap.png. Each mode always passes the same
        // fixed name.
        switch(mode) {
            case 1 :
                AdUtils.savePngToPictures(activity, bitmap, "temp_croped_mask_bitmap.png");
                return;
            case 0 :
                AdUtils.savePngToPictures(activity, bitmap, "temp_croped_bitmap.png");
                return;
            default :
                AdUtils.savePngToPictures(activity, bitmap, "temp_original_bitmap.png");
        }
    }
}
