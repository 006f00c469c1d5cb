package app.editor;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

/**
 * The picker toolbar's back (mode 0: same as the back key) and camera (mode 1: take a photo)
 * buttons.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ImagePickerActivity activity;
    public final int mode;

    public BackClickListener(ImagePickerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            activity.launchCamera();
        } else {
            activity.onBackPressed();
        }
    }
}
