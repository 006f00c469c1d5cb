/*
 * Handles one rewarded video request. On load it notifies the callback and, if the ad is ready,
 * shows it at once and sets AdManager.adBusy. On close it clears adBusy and reports through
 * onAdVisibilityChanged whether a reward arrived during that play. Failures step through a retry
 * chain on AdManager.rewardMode via showRewardedAd and finish by calling the callback's
 * onAdClosed. The shared rewardLoading flag carries the result of onReward over to the close
 * callback.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.google.android.gms.internal.measurement.N_2;

import state.AdStateHelper;

import java.util.Objects;

public final class RewardVideoAdListener implements ATRewardVideoExListener {

    public final Activity activity;

    public final AdLoadCallback rewardCallback;

    public final String placementId;

    public final String scene;

    public final String adSource;

    public RewardVideoAdListener(String str, Activity activity, AdLoadCallback callback, String placementId, String scene, String adSource) {
        this.activity = activity;
        this.rewardCallback = callback;
        this.placementId = placementId;
        this.scene = scene;
        this.adSource = adSource;
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
        AdManager.logAdRequestEvent(this.activity, "reward_click");
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) { }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) { }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        Objects.toString(adError);
        N_2.v(AdManager.rewardMode);
        Activity activity = this.activity;
        AdManager.logAdRequestEvent(activity, "reward_fail");
        // The result picks the step: 0 sets mode 2 and requests again, 1 sets mode 3 and requests
        // again with the same placement, scene and source, and 2 sets mode 1 and calls onAdClosed.
        // The mode is written before each retry so the next failure reads the new value, and any
        // other result does nothing.
        int nextAction = AdStateHelper.ordinal(AdManager.rewardMode);
        AdLoadCallback callback = this.rewardCallback;
        String adSource = this.adSource;
        String str = this.scene;
        String placementId = this.placementId;
        if (nextAction != 0) {
            if (nextAction != 1) {
                if (nextAction == 2) {
                    AdManager.rewardMode = 1;
                    callback.onAdClosed();
                }
            } else {
                AdManager.rewardMode = 3;
                AdManager.showRewardedAd(activity, placementId, str, adSource, callback);
            }
        } else {
            AdManager.rewardMode = 2;
            AdManager.showRewardedAd(activity, placementId, str, adSource, callback);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        N_2.v(AdManager.rewardMode);
        Activity activity = this.activity;
        AdManager.logAdRequestEvent(activity, "reward_load");
        rewardCallback.onAdLoaded();
        // The ad is read from AdManager.rewardVideoAd, not from this listener. adBusy is set just
        // before show and cleared in onRewardedVideoAdClosed. If the ad is not ready nothing is
        // shown, even though onAdLoaded has already fired.
        if (AdManager.rewardVideoAd.isAdReady()) {
            AdManager.adBusy = true;
            AdManager.rewardVideoAd.show(activity);
        }
        // The mode returns to 1 whether or not the ad was shown.
        AdManager.rewardMode = 1;
    }

    @Override
    public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) { }

    @Override
    public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) { }

    @Override
    public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) { }

    @Override
    public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) { }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) { }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
        Activity activity = this.activity;
        AdManager.trackAdRevenue(activity, adInfo);
        AdManager.logAdRequestEvent(activity, "reward_close");

        // rewardLoading is set only by onReward and is reset to false here once it has been
        // reported, so a later close with no reward passes false. For example, onReward followed
        // by close passes true, while a close with no onReward before it passes false.
        AdManager.adBusy = false;
        boolean rewardLoading = AdManager.rewardLoading;
        AdLoadCallback callback = this.rewardCallback;
        if (rewardLoading) {
            callback.onAdVisibilityChanged(true);
            AdManager.rewardLoading = false;
        } else {
            callback.onAdVisibilityChanged(false);
        }
    }

    @Override
    public void onReward(ATAdInfo adInfo) {
        AdManager.rewardLoading = true;
    }

    @Override
    public void onAgainReward(ATAdInfo adInfo) { }

    @Override
    public void onAgainRewardFailed(ATAdInfo adInfo) { }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) { }

    @Override
    public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) { }

    @Override
    public void onRewardFailed(ATAdInfo adInfo) { }
}
