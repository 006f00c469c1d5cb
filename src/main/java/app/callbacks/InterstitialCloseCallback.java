package app.callbacks;

import android.graphics.Bitmap;

import com.jaltanix.customadstimer.OnAdCompleteListener;

import app.media.BitmapUtils;
import app.media.MediaUtils;
import app.poster.PhotoHelper;
import app.ui.UiRunnable;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

/**
 * After the editor's interstitial (kind 14): the rendered image is saved as JPEG to the path, the
 * share screen opens on success, and the gallery learns of the file.
 */
public final class InterstitialCloseCallback implements OnAdCompleteListener {
    public final PhotoHelper helper;
    public final Bitmap[] bitmaps;
    public final String path;
    public final int kind;

    public InterstitialCloseCallback(PhotoHelper helper, Bitmap[] bitmaps, String path, int kind) {
        this.helper = helper;
        this.bitmaps = bitmaps;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void onAdCompleted() {
        PhotoEditorActivity activity = (PhotoEditorActivity) this.helper.extra;
        PhotoHelper.getInstance().scheduleRefresh();
        if (BitmapUtils.saveBitmap(this.bitmaps[0], this.path, Bitmap.CompressFormat.JPEG)) {
            activity.runOnUiThread(new UiRunnable(activity, 25, this.path));
        }
        MediaUtils.afterImageSaved(activity, this.path);
    }
}
