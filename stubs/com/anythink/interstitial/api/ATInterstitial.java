/*
 * Stand-in for the TopOn (AnyThink) ads SDK, which cannot be had here. No ad server exists:
 * every load reports "no fill" through the callback the SDK would call, so the app takes its
 * no-ad path. Nothing is shown or faked as shown.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;
import android.os.Handler;
import android.os.Looper;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATInterstitialListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onInterstitialAdLoadFail(new AdError("4001", "No fill"));
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
