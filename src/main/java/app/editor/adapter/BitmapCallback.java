package app.editor.adapter;

import android.graphics.Bitmap;

/** Callback for an asynchronously loaded Bitmap. */
public interface BitmapCallback {
    /**
     * Receives the bitmap loaded for a tapped thumbnail.
     */
    void onBitmap(Bitmap bitmap);
}
