/*
 * Click handler that asks the activity to nudge the selected item with the `"incrX"` action.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.view.View;

public final class IncrXClickListener implements View.OnClickListener {

    public final CutOutFramesActivity activity;

    public IncrXClickListener(CutOutFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.nudgeSelected("incrX");
    }
}
