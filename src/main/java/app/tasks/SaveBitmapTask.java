package app.tasks;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import app.callbacks.DispatchTask;

/**
 * Writes the cropped photo as a PNG on the executor's thread and, only if the write succeeds, hands
 * the file back on the main thread (DispatchTask with the given mode), which adds it to the cut-out
 * editor and closes the crop screen.
 */
public final class SaveBitmapTask implements Runnable {
    public final Activity cropActivity;
    public final File file;
    public final Bitmap bitmap;
    public final Executor executor;
    public final int mode;

    public SaveBitmapTask(Activity cropActivity, File file, Bitmap bitmap, Executor executor, int mode, boolean unused) {
        this.cropActivity = cropActivity;
        this.file = file;
        this.bitmap = bitmap;
        this.executor = executor;
        this.mode = mode;
    }

    @Override
    public final void run() {
        try (FileOutputStream out = new FileOutputStream(this.file)) {
            if (!this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG compression failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        this.cropActivity.runOnUiThread(new DispatchTask(this, this.file, this.executor, this.mode));
    }
}
