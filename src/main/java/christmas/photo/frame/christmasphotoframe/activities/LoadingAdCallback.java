/*
 * Receives loading-screen callbacks: onAdReady moves progress to 80, records the flag and half a
 * second later runs step 0 of LoadingStepRunnable on the main thread, while onAdCompleted moves
 * straight on to the next screen.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.os.Handler;
import android.os.Looper;

import com.jaltanix.customadstimer.OnAdCompleteListener;

public final class LoadingAdCallback implements OnAdCompleteListener {
    public final LoadingActivity activity;

    public LoadingAdCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    public void onAdReady(boolean z) {
        int i = LoadingActivity.DEFAULT_FLAG;
        LoadingActivity activity = this.activity;
        activity.updateProgress(80);
        // Step 0 reads this flag to choose between stopping the sequence and continuing to 100.
        activity.updateChecked = z;
        new Handler(Looper.getMainLooper()).postDelayed(new LoadingStepRunnable(activity, 0), 500L);
    }

    @Override
    public void onAdCompleted() {
        int i = LoadingActivity.DEFAULT_FLAG;
        activity.navigateNext();
    }
}
