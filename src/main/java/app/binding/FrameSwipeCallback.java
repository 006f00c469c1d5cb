package app.binding;

import android.content.Intent;

import com.jaltanix.customadstimer.OnAdCompleteListener;

import christmas.photo.frame.christmasphotoframe.activities.BackGroundChangerActivity;

/**
 * CategoryFrameFragment's callbacks, mode per use: 0 is handed to the frame category adapter,
 * 1 opens the one-photo picker (request 104) once the interstitial is over, 2 opens the background
 * changer once the interstitial is over.
 */
public final class FrameSwipeCallback implements OnAdCompleteListener {
    public final CategoryFrameFragment fragment;
    public final int mode;

    public FrameSwipeCallback(CategoryFrameFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onAdCompleted() {
        switch (mode) {
            case 1:
                fragment.openImagePicker(104, 1, false);
                return;
            case 2:
                fragment.startActivity(new Intent(fragment.activity, BackGroundChangerActivity.class));
                return;
            default:
        }
    }
}
