/*
 * Prepares the shared erase bitmap for StickerEraseActivity, or runs a UI step, off the main
 * thread, and dismisses the given progress dialog when done. Task types 0 and 1 post a
 * PrepareUiRunnable of the same type to the UI thread. Any other type copies, pads and fits the
 * static eraseBitmap. A missing bitmap or a failure is reported through activity.showDialog, the
 * flag EraseDismissListener checks when a dialog is dismissed.
 */
package christmas.photo.frame.christmasphotoframe.eraser;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import util.ViewUtils;

public final class BitmapPrepareTask implements Runnable {
    public final ProgressDialog dialog;
    public final StickerEraseActivity activity;
    /**
     * 0 and 1 select a UI step; any other value runs the bitmap preparation.
     */
    public final int taskType;

    public BitmapPrepareTask(StickerEraseActivity activity, ProgressDialog progressDialog, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public final void run() {
        StickerEraseActivity activity = this.activity;
        switch (taskType) {
            case 0:
                try {
                    activity.runOnUiThread(new PrepareUiRunnable(this, 0));
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.dialog.dismiss();
                return;
            case 1:
                try {
                    activity.runOnUiThread(new PrepareUiRunnable(this, 1));
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.dialog.dismiss();
                return;
            default:
                Dialog dialog = this.dialog;
                StickerEraseActivity eraseActivity = activity;
                try {
                    Bitmap bitmap = StickerEraseActivity.eraseBitmap;
                    if (bitmap == null) {
                        eraseActivity.showDialog = true;
                    } else {
                        // Keeps an unpadded mutable copy in orgBitmap and records the original
                        // size before eraseBitmap is replaced by the padded version.
                        eraseActivity.orgBitmap = bitmap.copy(bitmap.getConfig(), true);
                        int padding = ViewUtils.dpToPx(eraseActivity, 42.0f);
                        StickerEraseActivity.orgBitWidth = StickerEraseActivity.eraseBitmap.getWidth();
                        StickerEraseActivity.orgBitHeight = StickerEraseActivity.eraseBitmap.getHeight();
                        // Pads each side by 42 dp on a transparent canvas; e.g. a 300x200 bitmap
                        // with a padding of 100 px becomes 500x400, with the image drawn at (100,
                        // 100).
                        Bitmap padded = Bitmap.createBitmap(StickerEraseActivity.eraseBitmap.getWidth() + padding + padding, StickerEraseActivity.eraseBitmap.getHeight() + padding + padding, StickerEraseActivity.eraseBitmap.getConfig());
                        Canvas canvas = new Canvas(padded);
                        canvas.drawColor(0);
                        canvas.drawBitmap(StickerEraseActivity.eraseBitmap, padding, padding, (Paint) null);
                        StickerEraseActivity.eraseBitmap = padded;
                        // Scales to the activity's width and height when the padded bitmap is
                        // wider or taller than that area, or smaller in both dimensions; e.g.
                        // 500x400 in a 1080x1500 area is scaled, while 500x400 in a 500x1500 area
                        // is left as is.
                        if (padded.getWidth() > eraseActivity.width || StickerEraseActivity.eraseBitmap.getHeight() > eraseActivity.height || (StickerEraseActivity.eraseBitmap.getWidth() < eraseActivity.width && StickerEraseActivity.eraseBitmap.getHeight() < eraseActivity.height)) {
                            StickerEraseActivity.eraseBitmap = ViewUtils.scaleBitmap(StickerEraseActivity.eraseBitmap, eraseActivity.width, eraseActivity.height);
                        }
                    }
                    Thread.sleep(1000);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    eraseActivity.showDialog = true;
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    eraseActivity.showDialog = true;
                    dialog.dismiss();
                }
                dialog.dismiss();
                return;
        }
    }
}
