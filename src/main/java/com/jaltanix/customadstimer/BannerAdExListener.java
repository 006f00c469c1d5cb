/*
 * Handles the events of one AnyThink banner request and, on failure, steps through a retry chain
 * driven by the shared AdManager.adaptiveBannerMode. On load it places the banner view in the
 * container, hides the optional loading view and sets the mode back to 1. On show it records
 * revenue and hides the loading view. On failure the AdStateHelper.ordinal result of the mode
 * decides whether to request again through AdManager.showBannerAd with the same arguments or to
 * fall back to AdHelpers.showBannerAd. Clicks are logged and every other callback is ignored.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.google.android.gms.internal.measurement.N_2;

import app.ads.AdHelpers;

import state.AdStateHelper;

import java.util.Objects;

public final class BannerAdExListener implements ATBannerExListener {

    public final Activity activity;

    public final ViewGroup bannerContainer;

    public final ATBannerView bannerView;

    public final View loadingView;

    public final String placementId;

    public final String scene;

    public final String adSource;

    public final int position;

    public BannerAdExListener(String mode, Activity activity, ViewGroup container, ATBannerView adView, View layout, String placementId, String scene, String adSource, int position) {
        this.activity = activity;
        this.bannerContainer = container;
        this.bannerView = adView;
        this.loadingView = layout;
        this.placementId = placementId;
        this.scene = scene;
        this.adSource = adSource;
        this.position = position;
    }

    @Override
    public void onBannerFailed(AdError adError) {
        Objects.toString(adError);
        N_2.v(AdManager.adaptiveBannerMode);

        Activity activity = this.activity;
        AdManager.logAdRequestEvent(activity, "banner_fail");

        // The result picks the next step: 0 sets mode 2 and requests again, 1 sets mode 3 and
        // requests again, and 2 sets mode 1 and hands off to the AdHelpers banner. The mode is
        // written before each new request so that the next failure callback reads the updated
        // value. Any other result does nothing, which ends the chain.
        int nextAction = AdStateHelper.ordinal(AdManager.adaptiveBannerMode);

        if (nextAction != 0) {
            if (nextAction != 1) {
                if (nextAction == 2) {
                    // The fallback gets the stored position, and the loading view is hidden here
                    // because this listener shows no banner of its own on this path.
                    AdManager.adaptiveBannerMode = 1;
                    AdHelpers.showBannerAd(activity, this.bannerContainer, this.position);

                    View loadingView = this.loadingView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
            } else {
                AdManager.adaptiveBannerMode = 3;

                Activity activity1 = this.activity;
                String str = this.scene;

                AdManager.showBannerAd(activity1, this.bannerContainer, this.loadingView, this.placementId, str, this.adSource, this.position);
            }
        } else {
            AdManager.adaptiveBannerMode = 2;

            Activity activity1 = this.activity;
            String str = this.scene;

            AdManager.showBannerAd(activity1, this.bannerContainer, this.loadingView, this.placementId, str, this.adSource, this.position);
        }
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) { }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo adInfo) { }

    @Override
    public void onBannerLoaded() {
        N_2.v(AdManager.adaptiveBannerMode);
        AdManager.logAdRequestEvent(this.activity, "banner_load");

        // removeAllViews runs before addView so the container holds only this banner and no
        // earlier banner or placeholder.
        ViewGroup container = this.bannerContainer;
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        container.addView(this.bannerView);

        // The loading view is optional, so every callback that hides it checks for null first.
        View loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        // After a successful load the mode goes back to 1, the same value the final fallback
        // branch sets.
        AdManager.adaptiveBannerMode = 1;
    }

    @Override
    public void onBannerClicked(ATAdInfo adInfo) {
        AdManager.logAdRequestEvent(this.activity, "banner_click");
    }

    @Override
    public void onBannerShow(ATAdInfo adInfo) {
        N_2.v(AdManager.adaptiveBannerMode);
        Activity activity = this.activity;
        // Revenue is recorded with the shown ad's info before the show event is logged.
        AdManager.trackAdRevenue(activity, adInfo);
        AdManager.logAdRequestEvent(activity, "banner_show");

        View loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBannerClose(ATAdInfo adInfo) { }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) { }

    @Override
    public void onDeeplinkCallback(boolean success, ATAdInfo adInfo, boolean fromBanner) { }
}
