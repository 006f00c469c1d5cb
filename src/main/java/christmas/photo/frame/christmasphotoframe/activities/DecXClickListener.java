/*
 * Click listener that forwards every click to the activity's nudgeSelected with the fixed action
 * string "decX"; the clicked view itself is not consulted.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.view.View;

/**
 * Sends the "decX" action to {@link CutOutFramesActivity}.
 */
public final class DecXClickListener implements View.OnClickListener {

    public final CutOutFramesActivity activity;

    public DecXClickListener(CutOutFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nudgeSelected("decX");
    }
}
