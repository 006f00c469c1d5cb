/*
 * Loads the image at the request's mainImageUri into a Bitmap through Glide, blocking the thread
 * that runs it. It then posts a BackgroundTask to the UI thread of the request's context, which
 * must be an Activity. That task gets the request, the bitmap, targetId, executor and the constant
 * 1.
 */
package app.editor;

import android.app.Activity;
import android.graphics.Bitmap;

import app.scheduling.BackgroundTask;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutorService;

public final class BitmapLoadRunnable implements Runnable {
    public final StickerView2 request;
    public final int targetId;
    public final ExecutorService executor;

    public BitmapLoadRunnable(final StickerView2 request, final int targetId, final ExecutorService executor) {
        this.request = request;
        this.targetId = targetId;
        this.executor = executor;
    }

    @Override
    public final void run() {
        final StickerView2 req = request;
        Bitmap bitmap;
        try {
            // submit().get() waits until Glide finishes. Any exception it throws leaves bitmap
            // null, and BackgroundTask receives that null.
            bitmap = Glide.with(req.context.getApplicationContext()).asBitmap().load(req.mainImageUri).submit().get();
        }
        catch (Exception ex) {
            bitmap = null;
        }
        ((Activity) req.context).runOnUiThread(new BackgroundTask(req, bitmap,
                targetId, executor, 1));
    }
}
