package loading;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;

/**
 * Kind 3: saves the cut-out editor's poster (the activity's resultBitmap) on the executor it runs
 * on, into the app's DCIM folder (where my creations lists the saved photos), and records the
 * file in savedName. isEditing tells the progress
 * dialog's dismiss handler whether the save worked; the dialog is dismissed on the UI thread.
 */
public final class LoadImagesRunnable implements Runnable {
    public final int kind;
    public final CutOutFramesActivity activity;
    public final Executor executor;
    public final boolean flag;

    public LoadImagesRunnable(int kind, CutOutFramesActivity activity, Executor executor, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.executor = executor;
        this.flag = flag;
    }

    @Override
    public void run() {
        final CutOutFramesActivity activity = this.activity;
        Bitmap bitmap = activity.resultBitmap;
        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ChristmasPhotoFrame");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            try {
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
            } catch (Exception e) {
                file.delete();
                throw e;
            }
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
            activity.savedName = file.getAbsolutePath();
            activity.isEditing = true;
        } catch (Exception e) {
            activity.isEditing = false;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.currentDialog != null) {
                    activity.currentDialog.dismiss();
                }
            }
        });
    }
}
