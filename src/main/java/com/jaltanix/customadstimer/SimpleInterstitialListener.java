/*
 * Receives callbacks for an interstitial whose load results are ignored, so this listener never
 * retries or starts a timer. Show sets the same shared AdManager fields as InterstitialAdListener,
 * marking the ad busy and resetting interstitialMode to 1. Close clears busy and calls
 * notifyAdFailed before notifyAdClosed, and with loadMode 0 it also clears interstitialIdle.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.google.android.gms.internal.measurement.N_2;

/**
 * ATInterstitialExListener callbacks that only track show, click and close.
 */
public final class SimpleInterstitialListener implements ATInterstitialExListener {

    /**
     * 0 is the only value that makes a close clear interstitialIdle.
     */
    public final int loadMode;
    public final Activity activity;

    public SimpleInterstitialListener(Activity activity, int loadMode) {
        this.loadMode = loadMode;
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdLoaded() {
        // Interstitial loaded — no action
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // Interstitial load failed — no action
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo adInfo) {

        N_2.v(AdManager.interstitialMode);
        AdManager.logAdRequestEvent(activity, "interstitial_show");
        AdManager.trackAdRevenue(activity, adInfo);
        // Allows new interstitial requests once an ad is on screen, and restarts the fallback
        // chain from mode 1.
        AdManager.interstitialRequestAllowed = true;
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
        if (loadMode == 0) {
            AdManager.interstitialIdle = false;
        }
        AdManager.adBusy = false;
        // Both notifications are sent on every close, in this order.
        AdManager.notifyAdFailed();
        AdManager.notifyAdClosed();
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo adInfo) {
        AdManager.logAdRequestEvent(activity, "interstitial_click");
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
        // Download confirm — not tracked
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isDeeplink) {
        // Deeplink callback — not tracked
    }
}
