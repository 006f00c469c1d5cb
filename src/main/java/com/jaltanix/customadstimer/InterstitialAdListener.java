/*
 * Tracks one interstitial request through its lifecycle and updates the static fields that
 * AdManager shares between all interstitial requests. A load clears interstitialRequestAllowed
 * and, when loadMode is 0 and interstitialForced is off, starts an AdCountdownTimer for the
 * interval. A failure re-allows requests and steps interstitialMode through the fallback chain,
 * reloading with the stored request details. Show marks the ad as busy and resets the mode to 1,
 * and close clears busy and notifies AdManager.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.google.android.gms.internal.measurement.N_2;

import java.util.Objects;

import state.AdStateHelper;

/**
 * ATInterstitialExListener callbacks; load mode 0 also restarts the interval timer
 * on load and clears the idle flag on close.
 */
public final class InterstitialAdListener implements ATInterstitialExListener {

    /**
     * sourcePrefix, sourceTag, screenName and loadPriority are read only to repeat the same
     * loadInterstitialAd request after a failure.
     */
    public final String sourcePrefix;
    public final Activity activity;
    public final String sourceTag;
    public final String screenName;
    public final int loadPriority;
    /**
     * 0 selects the timed mode: only then does a load start the countdown and a close clear
     * interstitialIdle.
     */
    public final int loadMode;

    public InterstitialAdListener(
            String interstitialPlacementId,
            Activity activity,
            String sourcePrefix,
            String sourceTag,
            String screenName,
            int loadPriority,
            int loadMode) {
        this.sourcePrefix = sourcePrefix;
        this.activity = activity;
        this.sourceTag = sourceTag;
        this.screenName = screenName;
        this.loadPriority = loadPriority;
        this.loadMode = loadMode;
    }

    @Override
    public void onInterstitialAdLoaded() {

        N_2.v(AdManager.interstitialMode);
        AdManager.logAdRequestEvent(activity, "interstitial_load");
        // Blocks further requests while this ad waits to be shown; in this listener, show and load
        // failure are what allow them again.
        AdManager.interstitialRequestAllowed = false;
        if (loadMode == 0 && !AdManager.interstitialForced) {
            AdManager.interstitialIdle = false;
            // Counts down interstitialIntervalMillis in 1000 ms ticks, so a 30000 ms interval
            // gives 30 ticks.
            new AdCountdownTimer(AdManager.interstitialIntervalMillis, 1000L).start();
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {

        Objects.toString(adError);
        N_2.v(AdManager.interstitialMode);
        AdManager.logAdRequestEvent(activity, "interstitial_fail");
        AdManager.interstitialRequestAllowed = true;
        // Retry with the next fallback step; after the last one, start over
        int snap = AdStateHelper.ordinal(AdManager.interstitialMode);
        // Ordinal 0 moves to mode 2 and ordinal 1 to mode 3, each reloading at once; ordinal 2
        // resets to mode 1 with no new load, ending this round of retries.
        if (snap != 0) {
            if (snap != 1) {
                if (snap == 2) {
                    AdManager.interstitialMode = 1;
                }
            } else {
                AdManager.interstitialMode = 3;
                AdManager.loadInterstitialAd(activity, sourcePrefix, sourceTag, screenName, loadPriority);
            }
        } else {
            AdManager.interstitialMode = 2;
            AdManager.loadInterstitialAd(activity, sourcePrefix, sourceTag, screenName, loadPriority);
        }
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo adInfo) {

        N_2.v(AdManager.interstitialMode);
        AdManager.logAdRequestEvent(activity, "interstitial_show");
        AdManager.trackAdRevenue(activity, adInfo);
        AdManager.interstitialRequestAllowed = true;
        // Resets the fallback chain so the next request starts again from mode 1.
        AdManager.interstitialMode = 1;
        AdManager.adBusy = true;
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
        // Video start — no action needed
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
        // Video end — no action needed
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        // Video error — no action needed
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo adInfo) {
        AdManager.logAdRequestEvent(activity, "interstitial_close");
        // Only the timed mode touches interstitialIdle; adBusy is cleared for every mode before
        // AdManager is notified.
        if (loadMode == 0) {
            AdManager.interstitialIdle = false;
        }
        AdManager.adBusy = false;
        AdManager.notifyAdClosed();
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo adInfo) {
        AdManager.logAdRequestEvent(activity, "interstitial_click");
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
