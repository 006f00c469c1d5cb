package christmas.photo.frame.christmasphotoframe.ui.listener;

import android.graphics.Bitmap;

/** Progress and outcome of one preview image the editor loads. */
public interface ImageLoadListener {
    void onStart(String path);

    void onProgress(int percent);

    void onLoaded(Bitmap bitmap);

    void onFailed();
}
