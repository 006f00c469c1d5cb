/*
 * Handles load, impression, click and failure events for one banner from the adapi banner view and
 * drives a retry chain on the shared AdManager.bannerMode. On load it places the banner in the
 * container, hides the optional loading view and resets the mode to 1. On failure the
 * AdStateHelper.ordinal result either re-requests through AdManager.showCollapsibleBannerAd with
 * the same placement, scene and source, or falls back to AdHelpers.showBannerAd. Impressions
 * record revenue and log a show event.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.N_2;

import app.ads.AdHelpers;

import adapi.AdListenerBase;
import adapi.AdRequestError;
import adapi.BannerAdView;

import state.AdStateHelper;

public final class BannerAdLoadListener extends AdListenerBase {

    public final Activity activity;

    public final ViewGroup adContainer;

    public final View loadingView;

    public final String placementId;

    public final String scene;

    public final String adSource;

    public final BannerAdView bannerView;

    public BannerAdLoadListener(Activity activity, String mode, ViewGroup container, View layout, String placementId, String scene, String adSource, BannerAdView adView) {
        this.activity = activity;
        this.adContainer = container;
        this.loadingView = layout;
        this.placementId = placementId;
        this.scene = scene;
        this.adSource = adSource;
        this.bannerView = adView;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        N_2.v(AdManager.bannerMode);
        AdManager.logAdRequestEvent(activity, "banner_load");

        ViewGroup container = this.adContainer;
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        container.addView(this.bannerView);

        View loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        AdManager.bannerMode = 1;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        error.toString();
        N_2.v(AdManager.bannerMode);

        Activity activity = this.activity;
        AdManager.logAdRequestEvent(activity, "banner_fail");

        // The result picks the step: 0 sets mode 2 and retries, 1 sets mode 3 and retries, and 2
        // sets mode 1, shows the AdHelpers banner and hides the loading view. The mode is written
        // before each retry so that the next failure reads the new value, and any other result
        // stops the chain.
        int nextAction = AdStateHelper.ordinal(AdManager.bannerMode);

        if (nextAction != 0) {
            if (nextAction != 1) {
                if (nextAction == 2) {
                    AdManager.bannerMode = 1;
                    // This fallback always passes position 1, whereas BannerAdExListener passes
                    // its stored position.
                    AdHelpers.showBannerAd(activity, this.adContainer, 1);

                    View loadingView = this.loadingView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
            } else {
                AdManager.bannerMode = 3;

                Activity activity1 = this.activity;
                String str = this.scene;

                AdManager.showCollapsibleBannerAd(activity1, this.adContainer, this.loadingView, this.placementId, str, this.adSource);
            }
        } else {
            AdManager.bannerMode = 2;

            Activity activity1 = this.activity;
            String str = this.scene;

            AdManager.showCollapsibleBannerAd(activity1, this.adContainer, this.loadingView, this.placementId, str, this.adSource);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        N_2.v(AdManager.bannerMode);
        Activity activity = this.activity;
        // onAdImpression receives no ad info, so null is passed to trackAdRevenue in place of an
        // ATAdInfo.
        AdManager.trackAdRevenue(activity, null);
        AdManager.logAdRequestEvent(activity, "banner_show");

        View loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdManager.logAdRequestEvent(this.activity, "banner_click");
    }

}
