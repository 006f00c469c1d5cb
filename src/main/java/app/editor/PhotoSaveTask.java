/*
 * Editor task with two modes that share the runInBackground then onComplete steps. Mode 0 writes a
 * JPEG to path, and on success posts TaskRunnable code 25 to the UI thread; onComplete then
 * schedules a refresh and passes the path to handleSavedImage. Any other mode decodes the file at
 * path, corrects its EXIF orientation and scales it, storing each result in activity.cachedBitmap.
 * onComplete then reads that field, so it must run after runInBackground.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.collage.CollageUtils;
import app.dialog.DialogUtils;
import app.media.BitmapUtils;
import app.poster.PhotoHelper;
import app.concurrent.TaskRunnable;

import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

public final class PhotoSaveTask implements PhotoTaskCallback
{
    public final PhotoEditorActivity activity;
    public final String path;
    public final int mode;

    public PhotoSaveTask(PhotoEditorActivity activity, String path, int mode) {
        this.mode = mode;

        this.activity = activity;
        this.path = path;
    }

    @Override
    public void runInBackground()
    {
        switch (this.mode)
        {
            case 0:
                PhotoEditorActivity activity = this.activity;
                String path = this.path;

                NativeAdContext effectEditor = activity.effectEditor;

                // The on-screen editorCanvas is captured only when an effect editor exists and has
                // not been released; otherwise mainBitmap is saved.
                boolean saveEffect = effectEditor != null && !effectEditor.released;

                if (saveEffect)
                {
                    // TaskRunnable code 25 is posted only when saveBitmap reports success; a
                    // failed save posts nothing.
                    if (BitmapUtils.saveBitmap(DialogUtils.captureBitmap(activity.findViewById(christmas.photo.frame.christmasphotoframe.R.id.editorCanvas)), path, Bitmap.CompressFormat.JPEG))
                    {
                        activity.runOnUiThread(new TaskRunnable(activity, 25, path));
                    }
                }
                else
                {
                    if (BitmapUtils.saveBitmap(activity.mainBitmap, path, Bitmap.CompressFormat.JPEG))
                    {
                        activity.runOnUiThread(new TaskRunnable(activity, 25, path));
                    }
                }

                return;
            default:
                String bitmapPath = this.path;
                // decodeFile returns null for an unreadable file, and that null is passed on to
                // fixExifOrientation and scaleBitmap.
                Bitmap cachedSrc = BitmapFactory.decodeFile(bitmapPath);
                this.activity.cachedBitmap = cachedSrc;

                Bitmap fixedBitmap = BitmapUtils.fixExifOrientation(cachedSrc, bitmapPath);
                this.activity.cachedBitmap = fixedBitmap;

                Bitmap fixedBitmap2 = this.activity.cachedBitmap;
                // Both target sides are half of CollageUtils.lastErrorCode. Integer division means
                // 1080 gives 540 by 540, and so does 1081.
                int halfWidth = CollageUtils.lastErrorCode / 2;

                PhotoHelper.getInstance().getClass();
                this.activity.cachedBitmap = PhotoHelper.scaleBitmap(fixedBitmap2, halfWidth, halfWidth);
        }
    }

    @Override
    public void onComplete() {
        switch (this.mode)
        {
            case 0:
                PhotoHelper.getInstance().scheduleRefresh();
                DialogUtils.handleSavedImage(this.activity, this.path);
                return;
            default:
                PhotoEditorActivity activity = this.activity;
                activity.setBackgroundImage(activity.cachedBitmap, true);
                PhotoHelper.getInstance().scheduleRefresh();
        }
    }
}
