/*
 * Supplies images to the CGE native library from the app's assets. loadImage decodes the named
 * asset, and loadImageOK recycles the bitmap once the library reports it is done with it.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

public final class ImageLoadCallback implements CGENativeLibrary.LoadImageCallback {
    public final CollageActivity activity;

    public ImageLoadCallback(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap loadImage(String path, Object objectCallbackArg) {
        // try-with-resources closes the asset stream on both paths; a missing or unreadable asset
        // yields null instead of an exception.
        try (InputStream in = activity.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final void loadImageOK(Bitmap bmp, Object objectCallbackArg) {
        bmp.recycle();
    }
}
