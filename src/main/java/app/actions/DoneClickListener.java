package app.actions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import christmas.photo.frame.christmasphotoframe.poster.CropActivity;

/**
 * The poster crop screen's done button: with the picture permission held it finishes the crop
 * (finishAndShowAd); otherwise it asks for it with request code 102, whose answer
 * (onRequestPermissionsResult) finishes the crop or shows the permission dialog.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public DoneClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropActivity activity = this.activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                activity.finishAndShowAd();
            } else {
                activity.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 102);
            }
        } else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.finishAndShowAd();
        } else {
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
        }
    }
}
