/*
 * Routes clicks from several buttons of CutOutFramesActivity through one listener class, with the
 * int given at construction choosing what onClick does. Modes 0 to 5 ask the activity to nudge the
 * selected item along X or Y by a named direction, and any other mode finishes the activity.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class CutOutClickListener implements View.OnClickListener {
    /**
     * Fixed per instance: 0 and 4 send "decY", 1 and 5 send "incrY", 2 sends "decX", 3 sends
     * "incrX", and anything else closes the screen.
     */
    public final int mode;

    public final CutOutFramesActivity activity;

    public CutOutClickListener(CutOutFramesActivity cutOutFramesActivity, int i) {
        this.mode = i;
        this.activity = cutOutFramesActivity;
    }

    @Override
    public final void onClick(View view) {
        CutOutFramesActivity cutOutFramesActivity = this.activity;
        switch (this.mode) {
            case 0:
                AppCompatImageView appCompatImageView = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity.nudgeSelected("decY");
                return;
            case 1:
                AppCompatImageView appCompatImageView2 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity.nudgeSelected("incrY");
                return;
            case 2:
                AppCompatImageView appCompatImageView3 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity.nudgeSelected("decX");
                return;
            case 3:
                AppCompatImageView appCompatImageView4 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity.nudgeSelected("incrX");
                return;
            case 4:
                AppCompatImageView appCompatImageView5 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity.nudgeSelected("decY");
                return;
            case 5:
                AppCompatImageView appCompatImageView6 = CutOutFramesActivity.previewImageView;
                cutOutFramesActivity.nudgeSelected("incrY");
                return;
            default:
                AppCompatImageView appCompatImageView7 = CutOutFramesActivity.previewImageView;
                // The default also covers negative or out-of-range modes, so an unexpected value
                // closes the screen rather than doing nothing.
                cutOutFramesActivity.finish();
                return;
        }
    }
}
