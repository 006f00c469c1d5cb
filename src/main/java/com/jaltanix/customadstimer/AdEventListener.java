package com.jaltanix.customadstimer;

/**
 * The one interstitial listener AdManager keeps (AdManager.adCallback).
 */
public interface AdEventListener {
    void onAdFailed();

    void onAdShown();

    void onAdClicked();
}
