package app.ui;

import android.app.Activity;
import android.content.Intent;

import christmas.photo.frame.christmasphotoframe.activities.PhotoShareActivity;

/**
 * UI-thread step after the editor saved its image (kind 25): the share screen opens for the
 * saved file.
 */
public final class UiRunnable implements Runnable {
    public final Activity activity;
    public final int kind;
    public final String path;

    public UiRunnable(Activity activity, int kind, String path) {
        this.activity = activity;
        this.kind = kind;
        this.path = path;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, PhotoShareActivity.class);
        intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", this.path);
        this.activity.startActivity(intent);
    }
}
