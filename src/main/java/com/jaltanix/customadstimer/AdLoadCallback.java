package com.jaltanix.customadstimer;

/**
 * Rewarded-ad callback (RewardVideoAdListener): onAdLoaded when the ad is ready, onAdClosed when
 * no ad could be had, onAdVisibilityChanged(rewarded) when the shown ad closed.
 */
public interface AdLoadCallback {
    void onAdLoaded();

    void onAdClosed();

    void onAdVisibilityChanged(boolean rewarded);
}
