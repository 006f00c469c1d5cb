/*
 * Runs the step that follows a finished ad for a CategoryFrameFragment: action 1 calls the host's
 * openImagePicker with 104, 1 and false, and every other action starts BackGroundChangerActivity
 * from the host's activity field.
 */
package app.binding;

import android.content.Intent;

import christmas.photo.frame.christmasphotoframe.activities.BackGroundChangerActivity;

import com.jaltanix.customadstimer.OnAdCompleteListener;

public final class AdCloseHandler implements OnAdCompleteListener{

    public final int action;

    public final CategoryFrameFragment host;

    public AdCloseHandler(CategoryFrameFragment host, int action) {
        this.action = action;
        this.host = host;
    }
    @Override
    public void onAdCompleted() {
        switch (action) {

            case 1:
                host.openImagePicker(104, 1, false);
                return;

            // Any value other than 1 lands here, so 0 and unknown codes both open the background
            // changer.
            default:

                CategoryFrameFragment fragment = host;
                fragment.startActivity(new Intent(fragment.activity, BackGroundChangerActivity.class));
                return;
        }
    }


}
