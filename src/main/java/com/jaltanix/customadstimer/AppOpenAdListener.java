/*
 * Receives splash-format ad callbacks for an AdClassTopOn.AppOpenManagerTopOn owner and keeps the
 * owner's state in step with them. Dismissal clears the shared static sShowing flag, closes the
 * owner's loading dialog and loads the next ad, while show sets sShowing and reports revenue. A
 * load failure moves the owner's adSourceIndex to another fallback step and may load again, so
 * retries run through the owner rather than here. Load, show, click and close are each logged
 * under an app_open event name.
 */
package com.jaltanix.customadstimer;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.google.android.gms.internal.measurement.N_2;

import java.util.Objects;

import state.AdStateHelper;

/**
 * ATSplashExListener callbacks for AdClassTopOn.AppOpenManagerTopOn.
 */
public final class AppOpenAdListener implements ATSplashExListener {

    /**
     * Shared with the owner: every callback reads currentActivity, and the others read
     * loadingDialog or write adSourceIndex on this one manager.
     */
    public final AdClassTopOn.AppOpenManagerTopOn owner;

    public AppOpenAdListener(AdClassTopOn.AppOpenManagerTopOn owner, String placementId) {
        this.owner = owner;
    }

    @Override
    public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        AdManager.logAdRequestEvent(owner.currentActivity, "app_open_close");
        // Reset here because onAdShow is the only callback in this listener that sets it to true.
        AdClassTopOn.AppOpenManagerTopOn.sShowing = false;
        try {
            // Any exception while closing the dialog is swallowed so that the reload below still
            // runs.
            if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
                owner.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            // ignore
        }
        // Starts loading the next ad as soon as this one closes, using whatever adSourceIndex is
        // current at that moment.
        owner.loadAppOpenAd();
    }

    @Override
    public void onAdLoadTimeout() {
        // Ad load timeout
    }

    @Override
    public void onNoAdError(AdError adError) {

        Objects.toString(adError);
        N_2.w(owner.adSourceIndex);
        AdManager.logAdRequestEvent(owner.currentActivity, "app_open_fail");
        // Retry with the next fallback step; after the last one, start over
        int snap = AdStateHelper.ordinal(owner.adSourceIndex);
        // Ordinal 0 sets the index to 2 and reloads, ordinal 1 sets it to 3 and reloads, and
        // ordinal 2 resets it to 1 without a load here. Any other ordinal leaves the index
        // untouched.
        if (snap != 0) {
            if (snap != 1) {
                if (snap == 2) {
                    owner.adSourceIndex = 1;
                }
            } else {
                owner.adSourceIndex = 3;
                owner.loadAppOpenAd();
            }
        } else {
            owner.adSourceIndex = 2;
            owner.loadAppOpenAd();
        }
    }

    @Override
    public void onAdShow(ATAdInfo adInfo) {

        N_2.w(owner.adSourceIndex);
        AdClassTopOn.AppOpenManagerTopOn.sShowing = true;
        AdManager.logAdRequestEvent(owner.currentActivity, "app_open_show");
        AdManager.trackAdRevenue(owner.currentActivity, adInfo);
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {

        N_2.w(owner.adSourceIndex);
        AdManager.logAdRequestEvent(owner.currentActivity, "app_open_load");
    }

    @Override
    public void onAdClick(ATAdInfo adInfo) {
        AdManager.logAdRequestEvent(owner.currentActivity, "app_open_click");
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
        // Network confirm download — not tracked
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isDeeplink) {
        // Deeplink callback — not tracked
    }
}
