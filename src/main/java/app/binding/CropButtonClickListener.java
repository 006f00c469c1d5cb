package app.binding;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.activities.BackgroundTask;

/**
 * Crops the picture off the UI thread (BackgroundTask kind 2), which hands it to the editor and closes the screen.
 */
public final class CropButtonClickListener implements View.OnClickListener {
    public final CropFragment fragment;

    public CropButtonClickListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new BackgroundTask(fragment, 2).execute(new Void[0]);
    }
}
