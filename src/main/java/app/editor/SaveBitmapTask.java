/*
 * Applies a finished bitmap to a PhotoEditorActivity when onDone runs; construction only stores
 * the arguments. Every mode, including any unlisted value, runs the same two steps in the same
 * order: renderHost.setUpCollage with the activity, CollageUtils.lastErrorCode, its sticker list
 * and last indices, then setMainBitmap with the stored bitmap.
 */
package app.editor;

import android.graphics.Bitmap;

import app.collage.CollageUtils;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

public final class SaveBitmapTask implements ActionCallback {
    /**
     * Chooses a switch case in onDone, though every case acts alike.
     */
    public final int mode;
    public final PhotoEditorActivity activity;
    /**
     * Handed to setMainBitmap after the collage is set up.
     */
    public final Bitmap bitmap;

    public SaveBitmapTask(PhotoEditorActivity photoEditorActivity, Bitmap bitmap, int i) {
        this.mode = i;
        this.activity = photoEditorActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onDone() {
        switch (this.mode) {
            case 0:
                PhotoEditorActivity photoEditorActivity = this.activity;
                // The collage is set up before the bitmap is set, the same order in each case.
                photoEditorActivity.renderHost.setUpCollage(photoEditorActivity, CollageUtils.lastErrorCode, photoEditorActivity.stickerList, photoEditorActivity.lastIndexX, photoEditorActivity.lastIndexY, 2, photoEditorActivity);
                photoEditorActivity.setMainBitmap(this.bitmap);
                return;
            case 1:
                PhotoEditorActivity photoEditorActivity2 = this.activity;
                photoEditorActivity2.renderHost.setUpCollage(photoEditorActivity2, CollageUtils.lastErrorCode, photoEditorActivity2.stickerList, photoEditorActivity2.lastIndexX, photoEditorActivity2.lastIndexY, 2, photoEditorActivity2);
                photoEditorActivity2.setMainBitmap(this.bitmap);
                return;

            case 2:
                PhotoEditorActivity photoEditorActivity3 = this.activity;

                photoEditorActivity3.renderHost.setUpCollage(photoEditorActivity3, CollageUtils.lastErrorCode, photoEditorActivity3.stickerList, photoEditorActivity3.lastIndexX, photoEditorActivity3.lastIndexY, 2, photoEditorActivity3);
                photoEditorActivity3.setMainBitmap(this.bitmap);
                return;

            default:
                PhotoEditorActivity photoEditorActivity4 = this.activity;
                photoEditorActivity4.renderHost.setUpCollage(photoEditorActivity4, CollageUtils.lastErrorCode, photoEditorActivity4.stickerList, photoEditorActivity4.lastIndexX, photoEditorActivity4.lastIndexY, 2, photoEditorActivity4);
                photoEditorActivity4.setMainBitmap(this.bitmap);
                return;
        }
    }
}
