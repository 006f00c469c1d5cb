package app.binding;

import android.graphics.Bitmap;

/**
 * Takes the cropped photo back from CropFragment into the editor that opened it.
 */
public interface ImageSink {
    void onImageLoaded(Bitmap bitmap);
}
