/*
 * Tracks the splash ad on the loading screen through the static splash fields in AdManager. A load
 * blocks further splash requests and sets splashMode to 1; show re-allows requests, marks an ad
 * busy and reports revenue; dismiss only clears busy. A failure re-allows requests and moves
 * splashMode through the fallback chain, calling AdManager.showSplashAd again with the stored
 * source details, so retries go through AdManager rather than through this listener. Each event is
 * logged under an app_open_splash name.
 */
package com.jaltanix.customadstimer;

import android.content.Context;

import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.google.android.gms.internal.measurement.N_2;

import java.util.Objects;

import state.AdStateHelper;

/**
 * ATSplashExListener for splash ad lifecycle callbacks.
 */
public final class SplashAdListener implements ATSplashExListener {

    public final LoadingActivity activity;
    /**
     * The three source strings are read only to repeat the showSplashAd call after a failed load.
     */
    public final String sourcePrefix;
    public final String sourceTag;
    public final String screenName;

    public SplashAdListener(
            String splashPlacementId,
            LoadingActivity activity,
            String sourcePrefix,
            String sourceTag,
            String screenName) {
        this.activity = activity;
        this.sourcePrefix = sourcePrefix;
        this.sourceTag = sourceTag;
        this.screenName = screenName;
    }

    @Override
    public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        // Dismiss leaves splashMode and splashRequestAllowed as show or load set them.
        AdManager.adBusy = false;
        AdManager.logAdRequestEvent(activity, "app_open_splash_close");
    }

    @Override
    public void onAdLoadTimeout() {
        // Splash ad loading timeout
    }

    @Override
    public void onNoAdError(AdError adError) {

        Objects.toString(adError);
        N_2.v(AdManager.splashMode);
        AdManager.logAdRequestEvent(activity, "app_open_splash_fail");
        // Re-allowed before any retry below, undoing the false that onAdLoaded writes.
        AdManager.splashRequestAllowed = true;
        // Retry with the next fallback step; after the last one, start over
        int snap = AdStateHelper.ordinal(AdManager.splashMode);
        // Ordinal 0 moves to mode 2 and ordinal 1 to mode 3, each calling showSplashAd again;
        // ordinal 2 resets to mode 1 with no further call.
        if (snap != 0) {
            if (snap != 1) {
                if (snap == 2) {
                    AdManager.splashMode = 1;
                }
            } else {
                AdManager.splashMode = 3;
                AdManager.showSplashAd(activity, sourcePrefix, sourceTag, screenName);
            }
        } else {
            AdManager.splashMode = 2;
            AdManager.showSplashAd(activity, sourcePrefix, sourceTag, screenName);
        }
    }

    @Override
    public void onAdShow(ATAdInfo adInfo) {

        N_2.v(AdManager.splashMode);
        AdManager.logAdRequestEvent(activity, "app_open_splash_show");
        AdManager.trackAdRevenue(activity, adInfo);
        AdManager.splashRequestAllowed = true;
        AdManager.splashMode = 1;
        AdManager.adBusy = true;
    }

    @Override
    public void onAdClick(ATAdInfo adInfo) {
        AdManager.logAdRequestEvent(activity, "app_open_splash_click");
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {

        N_2.v(AdManager.splashMode);
        AdManager.logAdRequestEvent(activity, "app_open_splash_load");
        // Blocks new splash requests while this loaded ad waits; show and failure set the flag
        // back to true.
        AdManager.splashRequestAllowed = false;
        AdManager.splashMode = 1;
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
