package christmas.photo.frame.christmasphotoframe.poster;

import app.core.DispatchTask;

import com.jaltanix.customadstimer.OnAdCompleteListener;

/**
 * Finishes the ratio crop once the interstitial is done, as the premium path does at once.
 */
public final class InterstitialCallback implements OnAdCompleteListener {
    public final CropActivity activity;

    public InterstitialCallback(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onAdCompleted() {
        this.activity.runOnUiThread(new DispatchTask(this.activity, 22));
    }
}
