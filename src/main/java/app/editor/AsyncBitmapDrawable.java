package app.editor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * The placeholder a grid cell shows while its thumbnail loads; it remembers the loading task, so
 * a recycled cell can tell whether a running task is still its own.
 */
public final class AsyncBitmapDrawable extends BitmapDrawable {
    public final WeakReference taskRef;

    public AsyncBitmapDrawable(Resources resources, Bitmap placeholder, BitmapLoadingTask task) {
        super(resources, placeholder);
        this.taskRef = new WeakReference(task);
    }
}
