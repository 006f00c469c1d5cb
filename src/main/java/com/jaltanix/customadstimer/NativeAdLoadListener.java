/*
 * Handles the load result for one native ad slot of a list, identified by adIndex into the shared
 * adList. On success it takes the ad from AdManager.nativeAdLoader and wraps it in a new
 * ATNativeAdView, which replaces the list entry and fills the container. It then hides the shimmer
 * placeholder, attaches event and close listeners, and renders either the express layout or the
 * inflated layoutId view. On failure it steps through a retry chain on AdManager.nativeListMode
 * via showNativeAdInList and ends by writing null into the slot and showing a custom ad fallback.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.N_2;

import state.AdStateHelper;

import animation.AnimatorEndListener;

import webview.compat.CompatAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class NativeAdLoadListener implements ATNativeNetworkListener {

    /**
     * Slots are replaced in place by remove then add at adIndex, so the other entries keep their
     * indexes. An index at or beyond the size is never written.
     */
    public final ArrayList adList;

    public final int adIndex;

    public final Activity activity;

    public final CompatAdapter callback;

    public final LinearLayout container;

    public final ShimmerFrameLayout shimmerLayout;

    public final int layoutId;

    public final String placementId;

    public final String scenario;

    public final String adSource;

    public NativeAdLoadListener(ArrayList adList, int adIndex, String tag, Activity activity, CompatAdapter callback, LinearLayout container, ShimmerFrameLayout shimmerLayout, int layoutId, String placementId, String scenario, String adSource) {
        this.adList = adList;
        this.adIndex = adIndex;
        this.activity = activity;
        this.callback = callback;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
        this.layoutId = layoutId;
        this.placementId = placementId;
        this.scenario = scenario;
        this.adSource = adSource;
    }

    @Override
    public final void onNativeAdLoadFail(AdError error) {
        Objects.toString(error);
        N_2.v(AdManager.nativeListMode);
        Activity activity = this.activity;
        AdManager.logAdRequestEvent(activity, "native_fail");
        // The result picks the step: 0 sets mode 2 and retries, 1 sets mode 3 and retries with the
        // same arguments, and 2 sets mode 1, clears the slot and shows the custom fallback. Any
        // other result does nothing.
        int nextAction = AdStateHelper.ordinal(AdManager.nativeListMode);
        ArrayList arrayList = this.adList;
        if (nextAction != 0) {
            int i;
            if (nextAction != 1) {
                if (nextAction == 2) {
                    AdManager.nativeListMode = 1;
                    if (!arrayList.isEmpty() && arrayList.size() > (i = this.adIndex)) {
                        arrayList.remove(i);
                        arrayList.add(i, null);
                    }
                    AdManager.showCustomAdFallback(activity, this.layoutId, this.container, this.shimmerLayout, this.callback);
                }
            } else {
                AdManager.nativeListMode = 3;
                int i2 = this.layoutId;
                AdManager.showNativeAdInList(this.activity, this.container, this.shimmerLayout, this.placementId, this.scenario, this.adSource, i2, arrayList, this.adIndex, this.callback);
            }
        } else {
            AdManager.nativeListMode = 2;
            int i3 = this.layoutId;
            AdManager.showNativeAdInList(this.activity, this.container, this.shimmerLayout, this.placementId, this.scenario, this.adSource, i3, arrayList, this.adIndex, this.callback);
        }
    }

    @Override
    public final void onNativeAdLoaded() {
        ArrayList arrayList = this.adList;
        int i = this.adIndex;
        // z is true when the slot cannot be written, for example adIndex 3 with a list of size 3.
        // In that case only the shimmer is moved up by its own height and faded out over 1000 ms,
        // AnimatorEndListener(this, 1) runs at the end, and nativeListMode is left unchanged.
        boolean z = arrayList.isEmpty() || arrayList.size() <= i;
        ShimmerFrameLayout layout = this.shimmerLayout;
        if (z) {
            if (layout != null) {
                layout.animate().translationY(-layout.getHeight()).alpha(0.0f).setDuration(1000L).setListener(new AnimatorEndListener(this, 1));
            }
        } else {
            // A null ad from the loader is handled like a failure: the slot is set to null and the
            // custom fallback is shown.
            NativeAd loaded = AdManager.nativeAdLoader.getNativeAd();
            int i2 = this.layoutId;
            LinearLayout linearLayout = this.container;
            Activity activity = this.activity;
            if (loaded != null) {
                N_2.v(AdManager.nativeListMode);
                AdManager.logAdRequestEvent(activity, "native_load");

                ATNativeAdView nativeAdView = new ATNativeAdView(activity);
                arrayList.remove(i);
                arrayList.add(i, nativeAdView);

                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.removeAllViews();
                linearLayout.addView(nativeAdView);

                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }

                // The listeners are attached before rendering, and type 0 tells
                // NativeAdEventListener to cast it back to this class.
                loaded.setNativeEventListener(new NativeAdEventListener(this, 0));

                loaded.setDislikeCallbackListener(new NativeAdDislikeListener(0));

                // Express ads render themselves, so nothing is inflated and prepare receives null.
                // Otherwise layoutId is inflated, passed to bindNativeAdView together with a new
                // prepareInfo, rendered, and that same prepareInfo is then handed to prepare.
                ATNativePrepareInfo prepareInfo = null;

                if (loaded.isNativeExpress()) {
                    loaded.renderAdContainer(nativeAdView, null);
                } else {
                    prepareInfo = new ATNativePrepareInfo();
                    View view = LayoutInflater.from(activity).inflate(i2, null);
                    AdManager.bindNativeAdView(activity, loaded.getAdMaterial(), view, prepareInfo);

                    loaded.renderAdContainer(nativeAdView, view);
                }

                loaded.prepare(nativeAdView, prepareInfo);
            } else {
                if (!arrayList.isEmpty() && arrayList.size() > i) {
                    arrayList.remove(i);
                    arrayList.add(i, null);
                }

                AdManager.showCustomAdFallback(activity, i2, linearLayout, layout, this.callback);
            }

            // The mode is set to 1 after both the loaded-ad and the null-ad branch, but not on the
            // early exit for an out-of-range slot.
            AdManager.nativeListMode = 1;
        }
    }
}
