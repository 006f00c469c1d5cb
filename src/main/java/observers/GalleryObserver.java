package observers;

import android.database.ContentObserver;
import android.os.Handler;

import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

/**
 * Watches the device's image store while the picker is open and reloads the images when it
 * changes (a photo taken or deleted elsewhere).
 */
public final class GalleryObserver extends ContentObserver {
    public final ImagePickerActivity activity;

    public GalleryObserver(ImagePickerActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onChange(boolean selfChange) {
        activity.loadImages();
    }
}
