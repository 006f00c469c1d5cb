/*
 * Routes clicks from the background-changer screen by the action code fixed when the listener is
 * built. Codes 0 to 2 open the editor with that same code. Code 3 steps the shared static
 * screen_type through six backgrounds and reloads the backdrop scaled to the activity's screen
 * size. Any other code finishes the activity. Only code 0 first asks PhotoHelper.isClickAllowed,
 * so a refused click there does nothing.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.graphics.Bitmap;
import android.view.View;

import app.poster.PhotoHelper;
import util.ViewUtils;

public final class BackgroundChangerClickListener implements View.OnClickListener {

    /**
     * Chosen per button at construction; any value outside 0 to 3 falls to the default branch,
     * which closes the screen.
     */
    public final int action;
    public final BackGroundChangerActivity activity;

    public BackgroundChangerClickListener(final BackGroundChangerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BackGroundChangerActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    Bitmap bitmap = BackGroundChangerActivity.resultBitmap;
                    // Only this branch is gated; codes 1 and 2 open the editor without the check.
                    if (PhotoHelper.isClickAllowed()) {
                        activity.openEditor(0);
                    }
                    return;
                }
            case 1:
                {
                    Bitmap bitmap = BackGroundChangerActivity.resultBitmap;
                    activity.openEditor(1);
                    return;
                }
            case 2:
                {
                    Bitmap bitmap = BackGroundChangerActivity.resultBitmap;
                    activity.openEditor(2);
                    return;
                }
            case 3:
                {
                    Bitmap bitmap = BackGroundChangerActivity.resultBitmap;
                    // Cycle through the six background images
                    int i = BackGroundChangerActivity.screen_type;
                    // Each branch writes the next value before reloading, giving 1→2→3→4→5→6→1;
                    // for example screen_type 6 becomes 1 and the last listed resource is loaded.
                    // A value outside 1 to 6 matches no branch and leaves both screen_type and the
                    // image unchanged.
                    if (i == 1) {
                        BackGroundChangerActivity.screen_type = 2;
                        // Clearing the image first detaches the old bitmap from the view before
                        // the new scaled one is loaded.
                        activity.bg.setImageBitmap(null);
                        activity.bg.setImageBitmap(ViewUtils.loadScaledBitmap(activity, 2131232305, activity.screenWidth, activity.screenHeight));
                    } else if (i == 2) {
                        BackGroundChangerActivity.screen_type = 3;
                        activity.bg.setImageBitmap(null);
                        activity.bg.setImageBitmap(ViewUtils.loadScaledBitmap(activity, 2131232304, activity.screenWidth, activity.screenHeight));
                    } else if (i == 3) {
                        BackGroundChangerActivity.screen_type = 4;
                        activity.bg.setImageBitmap(null);
                        activity.bg.setImageBitmap(ViewUtils.loadScaledBitmap(activity, 2131232307, activity.screenWidth, activity.screenHeight));
                    } else if (i == 4) {
                        BackGroundChangerActivity.screen_type = 5;
                        activity.bg.setImageBitmap(null);
                        activity.bg.setImageBitmap(ViewUtils.loadScaledBitmap(activity, 2131232308, activity.screenWidth, activity.screenHeight));
                    } else if (i == 5) {
                        BackGroundChangerActivity.screen_type = 6;
                        activity.bg.setImageBitmap(null);
                        activity.bg.setImageBitmap(ViewUtils.loadScaledBitmap(activity, 2131232309, activity.screenWidth, activity.screenHeight));
                    } else if (i == 6) {
                        BackGroundChangerActivity.screen_type = 1;
                        activity.bg.setImageBitmap(null);
                        activity.bg.setImageBitmap(ViewUtils.loadScaledBitmap(activity, 2131232306, activity.screenWidth, activity.screenHeight));
                    }
                    return;
                }
            default:
                {
                    Bitmap bitmap = BackGroundChangerActivity.resultBitmap;
                    // Reached for any action other than 0 to 3.
                    activity.finish();
                    return;
                }
        }
    }
}
