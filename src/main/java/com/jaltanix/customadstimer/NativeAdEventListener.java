/*
 * Forwards the impression and click events of a native ad to AdManager, recording revenue on
 * impression and logging native_show or native_click. The type field tells which load listener
 * created this object and how to cast networkListener: 0 means NativeAdLoadListener and its
 * activity field, and any other value means NativeAdLoadListener2 with activityRef cast to
 * Activity. The video start, end and progress callbacks do nothing for either type.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.google.android.gms.internal.measurement.N_2;

public final class NativeAdEventListener implements ATNativeEventListener {

    public final ATNativeNetworkListener networkListener;

    public final int type;

    public NativeAdEventListener(ATNativeNetworkListener listener, int type) {
        this.type = type;
        this.networkListener = listener;
    }

    @Override
    public final void onAdImpressed(ATNativeAdView adView, ATAdInfo adInfo) {
        // If the type does not match the class of the listener passed in, the cast throws
        // ClassCastException, so the creator must pair them; NativeAdLoadListener passes itself
        // with 0.
        switch (this.type) {
            case 0: {
                NativeAdLoadListener listener = (NativeAdLoadListener) this.networkListener;
                AdManager.trackAdRevenue(listener.activity, adInfo);
                AdManager.logAdRequestEvent(listener.activity, "native_show");

                break;
            }

            default: {
                NativeAdLoadListener2 listener = (NativeAdLoadListener2) this.networkListener;
                String context = listener.placementKey;
                N_2.v(AdManager.nativeMode);

                // activityRef is cast to Activity here and in the click handler, so it must hold
                // an Activity for any type other than 0.
                Activity activity = (Activity) listener.activityRef;
                AdManager.trackAdRevenue(activity, adInfo);
                AdManager.logAdRequestEvent(activity, "native_show");

                break;
            }
        }
    }

    @Override
    public final void onAdClicked(ATNativeAdView adView, ATAdInfo adInfo) {
        switch (this.type) {
            case 0:
                AdManager.logAdRequestEvent(((NativeAdLoadListener) this.networkListener).activity, "native_click");
                break;

            default:
                AdManager.logAdRequestEvent((Activity) ((NativeAdLoadListener2) this.networkListener).activityRef, "native_click");
                break;

        }
    }

    @Override
    public final void onAdVideoStart(ATNativeAdView atNativeAdView) {
        switch (this.type) {
            case 0:
                break;

            default:
                break;

        }
    }

    @Override
    public final void onAdVideoEnd(ATNativeAdView atNativeAdView) {
        switch (this.type) {
            case 0:
                break;

            default:
                break;

        }
    }

    @Override
    public final void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
        switch (this.type) {
            case 0:
                break;

            default:
                break;

        }
    }
}
