/*
 * Handles the result of one native ad request and either renders the ad into a container or falls
 * back. On load it takes the ad from AdManager.nativeAdLoader, clears and shows the container,
 * attaches event and dislike listeners, and renders the ad, either as express or with an inflated
 * layout that AdManager binds. It then stores the ad in AdManager.nativeAd, and with no ad it
 * shows AdManager's custom fallback instead. On failure it steps AdManager.nativeMode through the
 * fallback chain, calling showNativeAd again with the same views, and shows the custom fallback
 * after the last step.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.N_2;

import app.binding.HomeFragment;
import app.ui.tagged.TaggedHolder;
import state.AdStateHelper;

/**
 * ATNativeNetworkListener callbacks.
 */
public class NativeAdLoadListener2 implements ATNativeNetworkListener {

    public final String placementKey;
    /**
     * These four references are typed Object and cast at each use, so each must hold the commented
     * type by the time a callback casts it.
     */
    public final Object activityRef;       // Activity
    public final Object holderRef;         // TaggedHolder
    public final Object containerRef;      // ViewGroup
    public final Object placeholderRef;    // View
    /**
     * Layout resource inflated for non-express ads and also handed to the custom fallback.
     */
    public final int layoutRes;
    /**
     * screenTag, sourceTag and screenName are passed back to showNativeAd when a failure triggers
     * a retry.
     */
    public final String screenTag;
    public final String sourceTag;
    public final String screenName;

    public NativeAdLoadListener2(
            String placementKey,
            String screenTag,
            String sourceTag,
            String screenName,
            Activity config,
            String type,
            String holderIndex,
            String typeParam,
            int type2) {
        this.placementKey = placementKey;
        this.screenTag = screenTag;
        this.sourceTag = sourceTag;
        this.screenName = screenName;
        this.activityRef = config;
        this.holderRef = type;
        this.containerRef = holderIndex;
        this.placeholderRef = typeParam;
        this.layoutRes = type2;
    }

    /**
     * Parameters map to fields out of name order: the ViewGroup named screenTag becomes
     * containerRef, and screenNameParam becomes screenTag.
     */
    public NativeAdLoadListener2(
            String placementKey,
            Activity nativeActivity,
            AdDismissListener typeParam,
            ViewGroup screenTag,
            View nativePlaceholder,
            int nativeSourceTag,
            String screenNameParam,
            String sourcePrefix,
            String typeParam2) {
        this.placementKey = placementKey;
        this.activityRef = nativeActivity;
        this.holderRef = typeParam;
        this.containerRef = screenTag;
        this.placeholderRef = nativePlaceholder;
        this.layoutRes = nativeSourceTag;
        this.screenTag = screenNameParam;
        this.sourceTag = sourcePrefix;
        this.screenName = typeParam2;
    }

    @Override
    public void onNativeAdLoaded() {

        // Fetched from the shared loader; a null result goes to the custom fallback just as a
        // failed fill does at the end of the chain.
        NativeAd nativeAd = AdManager.nativeAdLoader.getNativeAd();
        int layoutRes = this.layoutRes;

        if (nativeAd != null) {
            N_2.v(AdManager.nativeMode);
            AdManager.logAdRequestEvent((Activity) activityRef, "native_load");

            // With a holder present, b_2.Q is also called for the holder's HomeFragment, with its
            // activity, footer row, shimmer view and the Native_Tools_Bottom key.
            if (holderRef != null) {
                android.support.v4.media.session.b_2.Q(
                        ((HomeFragment) ((TaggedHolder) holderRef).target).activity,
                        ((HomeFragment) ((TaggedHolder) holderRef).target).binding.footerRow,
                        (ShimmerFrameLayout) ((HomeFragment) ((TaggedHolder) holderRef).target).binding.settingsBinding.target,
                        "Native_Tools_Bottom",
                        2131558927,
                        null);
            }

            // The container is emptied before the new view is added, so a reload replaces an
            // earlier ad instead of stacking on it, and the placeholder is then hidden.
            ATNativeAdView nativeAdView = new ATNativeAdView((Activity) activityRef);

            ((ViewGroup) containerRef).removeAllViews();
            ((ViewGroup) containerRef).setVisibility(View.VISIBLE);
            ((ViewGroup) containerRef).addView(nativeAdView);
            if (placeholderRef != null) {
                ((View) placeholderRef).setVisibility(View.GONE);
            }

            // Each successful load overwrites this shared field, so AdManager keeps only the
            // latest native ad.
            AdManager.nativeAd = nativeAd;
            nativeAd.setNativeEventListener(new NativeAdEventListener(this, 1));
            nativeAd.setDislikeCallbackListener(new NativeAdDislikeListener(1));

            // Express ads render themselves, so prepare gets null info. Other ads inflate
            // layoutRes, let AdManager bind the ad material into it and call prepare with the
            // filled info.
            ATNativePrepareInfo prepareInfo = null;
            if (nativeAd.isNativeExpress()) {
                nativeAd.renderAdContainer(nativeAdView, null);
            } else {
                prepareInfo = new ATNativePrepareInfo();
                View adMediaView = LayoutInflater.from((Activity) activityRef)
                        .inflate(layoutRes, null);
                AdManager.bindNativeAdView((Activity) activityRef,
                        nativeAd.getAdMaterial(), adMediaView, prepareInfo);
                nativeAd.renderAdContainer(nativeAdView, adMediaView);
            }
            nativeAd.prepare(nativeAdView, prepareInfo);
        } else {
            AdManager.showCustomAdFallback(
                    (Activity) activityRef, layoutRes,
                    (ViewGroup) containerRef, (View) placeholderRef,
                    (TaggedHolder) holderRef);
        }

        // Set on both the loaded and the empty path, so the next request starts from mode 1.
        AdManager.nativeMode = 1;
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {

        adError.getFullErrorInfo();
        N_2.v(AdManager.nativeMode);
        Activity nativeActivity = (Activity) activityRef;
        AdManager.logAdRequestEvent(nativeActivity, "native_fail");
        // Retry with the next fallback step; after the last one, show the custom fallback
        int snap = AdStateHelper.ordinal(AdManager.nativeMode);
        // Ordinal 0 sets mode 2 and ordinal 1 sets mode 3, each retrying showNativeAd with the
        // same views; ordinal 2 resets to mode 1 and shows the custom fallback in place of the ad.
        if (snap != 0) {
            if (snap != 1) {
                if (snap == 2) {
                    AdManager.nativeMode = 1;
                    AdManager.showCustomAdFallback(nativeActivity,
                            layoutRes, (ViewGroup) containerRef,
                            (View) placeholderRef, (TaggedHolder) holderRef);
                }
            } else {
                AdManager.nativeMode = 3;
                AdManager.showNativeAd((Activity) activityRef,
                        (ViewGroup) containerRef, (View) placeholderRef,
                        screenTag, sourceTag, screenName, layoutRes,
                        (TaggedHolder) holderRef);
            }
        } else {
            AdManager.nativeMode = 2;
            AdManager.showNativeAd((Activity) activityRef,
                    (ViewGroup) containerRef, (View) placeholderRef,
                    screenTag, sourceTag, screenName, layoutRes,
                    (TaggedHolder) holderRef);
        }
    }
}
