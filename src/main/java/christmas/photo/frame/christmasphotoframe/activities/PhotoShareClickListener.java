/*
 * Routes share-screen clicks through b_2.O with the key Interstitial_Photo_Share. Code 0 passes a
 * callback that opens the full-screen view; codes 1 and 2 first store 1 or 2 in pendingAction and
 * pass a callback that calls handlePendingAction, so the stored value picks the follow-up.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.support.v4.media.session.b_2;
import android.view.View;

public final class PhotoShareClickListener implements View.OnClickListener {

    public final int action;
    public final PhotoShareActivity activity;

    public PhotoShareClickListener(PhotoShareActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoShareActivity activity = this.activity;
        switch (action) {
            case 0:
                int NO_ACTION = PhotoShareActivity.DEFAULT_FLAG;
                b_2.O(activity, "Interstitial_Photo_Share", new PhotoShareCallback(activity, 1));
                return;
            case 1:
                // Set before the call so the value is already stored whenever the callback runs.
                activity.pendingAction = 1;
                b_2.O(activity, "Interstitial_Photo_Share", new PhotoShareCallback(activity, 0));
                return;
            default:
                activity.pendingAction = 2;
                b_2.O(activity, "Interstitial_Photo_Share", new PhotoShareCallback(activity, 0));
                return;
        }
    }
}
