package app.editor;

import android.graphics.Bitmap;

import app.collage.CollageUtils;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

import com.jaltanix.framemasking.MainActivity;

/**
 * When done, scales the bitmap to the 3:4 size it is shown at for detectMasks and applies the dispatcher with the
 * current sticker state. Then it sets the main bitmap.
 */
public final class ResizedSaveTask implements ActionCallback {
    public final int mode;
    public final PhotoEditorActivity activity;
    public final String ratio;
    public final Bitmap bitmap;
    public final int rotation;

    public ResizedSaveTask(PhotoEditorActivity photoEditorActivity, String str, Bitmap bitmap, int i, int i2) {
        this.mode = i2;
        this.activity = photoEditorActivity;

        this.ratio = str;
        this.bitmap = bitmap;
        this.rotation = i;
    }

    @Override
    public final void onDone() {
        Bitmap bitmap = this.bitmap;
        // Every mode runs the same steps, so mode does not change the result.
        switch (this.mode) {
            case 0:
                PhotoEditorActivity photoEditorActivity = this.activity;
                String str2 = PhotoEditorActivity.currentPhotoPath;
                // The holes are found on the frame as it is shown (3:4, below), in the 1080 x 1440
                // units the cells are placed in, whatever its own ratio.
                new MainActivity().detectMasks(PhotoEditorActivity.scaleBitmap(bitmap, 1080, 1440));
                photoEditorActivity.renderHost.setUpCollage(photoEditorActivity, CollageUtils.lastErrorCode, photoEditorActivity.stickerList, photoEditorActivity.lastIndexX, photoEditorActivity.lastIndexY, 2, photoEditorActivity);
                // Integer division comes first. lastErrorCode 1080 gives 360 * 4 = 1440, while
                // 1000 gives 333 * 4 = 1332.
                photoEditorActivity.setMainBitmap(PhotoEditorActivity.scaleBitmap(bitmap, CollageUtils.lastErrorCode, (CollageUtils.lastErrorCode / 3) * 4));
                return;
            default:
                PhotoEditorActivity photoEditorActivity2 = this.activity;
                String str3 = PhotoEditorActivity.currentPhotoPath;
                new MainActivity().detectMasks(PhotoEditorActivity.scaleBitmap(bitmap, 1080, 1440));
                photoEditorActivity2.renderHost.setUpCollage(photoEditorActivity2, CollageUtils.lastErrorCode, photoEditorActivity2.stickerList, photoEditorActivity2.lastIndexX, photoEditorActivity2.lastIndexY, 2, photoEditorActivity2);
                photoEditorActivity2.setMainBitmap(PhotoEditorActivity.scaleBitmap(bitmap, CollageUtils.lastErrorCode, (CollageUtils.lastErrorCode / 3) * 4));
                return;
        }
    }
}
