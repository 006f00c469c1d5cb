package app.actions;

import android.view.View;

import christmas.photo.frame.christmasphotoframe.poster.CropActivity;

/**
 * The poster crop screen's close button: leaves the screen without cropping.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public CloseClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
