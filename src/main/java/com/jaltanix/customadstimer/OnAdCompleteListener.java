package com.jaltanix.customadstimer;

/**
 * Called once an interstitial placement is over: after the ad closed, or at once when no ad was
 * shown (premium user, placement switched off, nothing loaded).
 */
public interface OnAdCompleteListener {
    void onAdCompleted();
}
