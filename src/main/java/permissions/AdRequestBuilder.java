package permissions;

import androidx.core.app.ActivityCompat;

import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

/**
 * The picker's answer to a permission check: granted runs the job at once (the camera, or loading
 * the images), otherwise the permissions are asked under 103 (camera) or 102 (storage), whose
 * results the picker's onRequestPermissionsResult handles.
 */
public final class AdRequestBuilder {
    public final ImagePickerActivity activity;
    public final String[] permissions;
    public final boolean camera;

    public AdRequestBuilder(ImagePickerActivity activity, String[] permissions, boolean camera) {
        this.activity = activity;
        this.permissions = permissions;
        this.camera = camera;
    }

    public void onGranted() {
        if (camera) {
            activity.launchCamera();
        } else {
            activity.loadImages();
        }
    }

    public void onNeedPermission() {
        ActivityCompat.requestPermissions(activity, permissions, camera ? 103 : 102);
    }
}
