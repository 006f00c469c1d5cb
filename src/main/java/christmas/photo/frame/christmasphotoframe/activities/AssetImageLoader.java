/*
 * Decodes asset files into bitmaps for the CGE native library, opening each path through the
 * editor activity's AssetManager. loadImageOK recycles the bitmap it is given, so that bitmap must
 * not be used after the call.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

public final class AssetImageLoader implements CGENativeLibrary.LoadImageCallback {
    public final EditorActivity activity;

    public AssetImageLoader(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap loadImage(String path, Object loadImageCallback) {
        try {
            // try-with-resources closes the asset stream whether decoding succeeds or fails.
            try (InputStream in = this.activity.getAssets().open(path)) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            // A missing or unreadable asset gives null instead of an exception.
            return null;
        }
    }

    @Override
    public final void loadImageOK(Bitmap bmp, Object loadImageCallback) {
        bmp.recycle();
    }
}
