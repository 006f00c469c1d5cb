/*
 * Stand-in for the TopOn (AnyThink) ads SDK, which cannot be had here. No ad server exists:
 * every load reports "no fill" through the callback the SDK would call, so the app takes its
 * no-ad path. Nothing is shown or faked as shown.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo);

    void onAdClicked(ATNativeAdView view, ATAdInfo adInfo);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);
}
