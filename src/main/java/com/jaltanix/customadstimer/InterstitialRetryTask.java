/*
 * Runnable that is posted on a Handler to show the shared AdManager.interstitialAd behind a
 * loading dialog, with step choosing what run does. Steps 0 and 1 first check that the ad exists
 * and is ready. If it is, they call notifyAdFailed, show the ad and schedule a dismiss step 500 ms
 * later. If not, step 0 calls the adCallback click hook and schedules a dismiss 1000 ms later,
 * while step 1 dismisses at once and sends both the failed and closed notifications. Steps 2, 3
 * and any higher value only dismiss the dialog.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

import com.anythink.interstitial.api.ATInterstitial;

public final class InterstitialRetryTask implements Runnable {

    public final Activity activity;

    public final Dialog dialog;

    public final int step;

    public InterstitialRetryTask(Activity activity, Dialog dialog, int step) {
        this.step = step;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Activity activity;
        Dialog dialog;

        switch (step) {
            case 0: {
                ATInterstitial ad = AdManager.interstitialAd;
                dialog = this.dialog;
                activity = this.activity;

                if (ad != null && ad.isAdReady()) {
                    AdManager.notifyAdFailed();
                    AdManager.interstitialAd.show(activity);
                    // new Handler() binds to the Looper of the current thread, so run must execute
                    // on a thread that has one, such as the main thread, for the follow-up step to
                    // be posted.
                    new Handler().postDelayed(new InterstitialRetryTask(activity, dialog, 2), 500L);
                } else {
                    AdEventListener callback = AdManager.adCallback;
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                    new Handler().postDelayed(new InterstitialRetryTask(activity, dialog, 3), 1000L);
                }

                break;
            }

            case 1: {
                ATInterstitial ad = AdManager.interstitialAd;
                dialog = this.dialog;
                activity = this.activity;
                if (ad != null && ad.isAdReady()) {
                    AdManager.notifyAdFailed();
                    AdManager.interstitialAd.show(activity);
                    new Handler().postDelayed(new InterstitialRetryTask(activity, dialog, 4), 500L);
                } else {
                    // The activity is checked before the dialog is touched, and any exception from
                    // dismiss is swallowed so that notifyAdFailed and notifyAdClosed below always
                    // run.
                    if (!activity.isFinishing() && !activity.isDestroyed() && dialog.isShowing()) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) { }
                    }
                    AdManager.notifyAdFailed();
                    AdManager.notifyAdClosed();
                }

                break;
            }

            case 2: {
                activity = this.activity;
                // Steps 2, 3 and the default all perform the same guarded dismiss. The delay
                // before them (500 ms after a show, 1000 ms when nothing was ready) is set by the
                // step that posted them.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog loadingDialog = this.dialog;

                    if (loadingDialog.isShowing()) {
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception e) { }
                    }
                }

                break;
            }

            case 3: {
                activity = this.activity;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog loadingDialog = this.dialog;

                    if (loadingDialog.isShowing()) {
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception e) { }
                    }
                }

                break;
            }

            default: {
                activity = this.activity;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog dialog2 = this.dialog;

                    if (dialog2.isShowing()) {
                        try {
                            dialog2.dismiss();
                        } catch (Exception e) { }
                    }
                }

                break;
            }
        }
    }
}
