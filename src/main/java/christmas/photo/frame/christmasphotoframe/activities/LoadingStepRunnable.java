/*
 * Runs the last two stages of the loading screen, each delayed by its caller. Step 0 hides the
 * progress widgets when updateChecked is set, otherwise fills the bar to 100 and schedules step 1
 * after 500 ms. Step 1 does nothing while updateChecked is set or the activity is paused;
 * otherwise it navigates on, except that with Interstitial_Splash_Screen enabled and
 * App_Open_Splash not, it reveals the animated start button and waits for a tap.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltanix.customadstimer.AppDataUtils;

import app.adutil.AdUtils;

public final class LoadingStepRunnable implements Runnable {
    public final int step;
    public final LoadingActivity activity;

    public LoadingStepRunnable(LoadingActivity activity, int i) {
        this.step = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoadingActivity activity = this.activity;
        switch (step) {
            case 0:
                if (activity.updateChecked) {
                    ((LinearLayout) activity.binding.second).setVisibility(8);
                    ((Button) activity.binding.first).setVisibility(8);
                    ((TextView) activity.binding.fifth).setVisibility(4);
                } else {
                    activity.updateProgress(100);
                    // new Handler() binds to the current thread's looper; this step is posted to
                    // the main looper, so step 1 also runs on the main thread.
                    new Handler().postDelayed(new LoadingStepRunnable(activity, 1), 500L);
                }
                return;
            default:
                // inProgress is set before either branch below, including the one that only shows
                // the start button.
                if (!activity.updateChecked && !activity.paused) {
                    activity.inProgress = true;
                    Handler handler = AppDataUtils.mainHandler;
                    // App_Open_Splash is checked first, so when both keys are enabled the activity
                    // navigates directly.
                    if (AdUtils.shouldShowAd("App_Open_Splash")) {
                        activity.navigateNext();
                    } else if (AdUtils.shouldShowAd("Interstitial_Splash_Screen")) {
                        // Wait for the user to tap the start button
                        ((LinearLayout) activity.binding.second).setVisibility(8);
                        ((Button) activity.binding.first).setVisibility(0);
                        ((Button) activity.binding.first).setAnimation(activity.spinnerAnimation);
                        ((TextView) activity.binding.fifth).setVisibility(4);
                    } else {
                        activity.navigateNext();
                    }
                }
                return;
        }
    }
}
