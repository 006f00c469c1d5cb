package christmas.photo.frame.christmasphotoframe.activities;

import com.jaltanix.customadstimer.OnAdCompleteListener;

/**
 * Runs the share screen's pending action (leaving it) once the interstitial is done.
 */
public final class InterstitialCallback implements OnAdCompleteListener {
    public final PhotoShareActivity activity;

    public InterstitialCallback(PhotoShareActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onAdCompleted() {
        this.activity.handlePendingAction();
    }
}
