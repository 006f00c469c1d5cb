package app.editor;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;

/**
 * The picker toolbar's done button: drops picks whose file is gone and returns the selection.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final ImagePickerActivity activity;

    public DoneClickListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.removeMissingAndReturn();
    }
}
