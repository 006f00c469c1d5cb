/*
 * Requests, shows and reports ads for the app. It covers AnyThink banners, native, rewarded,
 * interstitial and splash ads, a second banner type built on BannerView, and a custom native ad
 * built from stored JSON when a native request cannot be made or throws. Each request method first
 * checks for an activity, the is_premium_user setting and network validation. It then picks one of
 * three passed IDs by running a shared mode field through AdStateHelper.ordinal, and hands all the
 * IDs to a listener object. Static fields hold the shared state: loaded ad objects, per-format
 * modes, the splash and interstitial request gates, and the interstitial interval and idle flags
 * that showAdWithCallback reads. Results reach the caller through adCallback, which
 * showAdWithCallback sets and notifyAdFailed and notifyAdClosed read.
 */
package com.jaltanix.customadstimer;

import app.fontpicker.ActionClickListener;

import christmas.photo.frame.christmasphotoframe.R;
import webview.compat.CompatAdapter;

import analytics.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import banner.BannerRequest;
import banner.BannerRequestBuilder;
import banner.BannerSize;
import banner.BannerView;


import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.activities.PlayPauseClickListener;

import app.collage.CollageUtils;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.N_2;
import com.jaltanix.customadstimer.models.CustomAdModel;


import app.concurrent.AdShowListener;

import app.editor.adapter.ClickHandler;

import app.ads.AdHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import com.google.gson.Gson;

import androidx.core.content.ContextCompat;

import sizing.BannerSizes;

import state.AdStateHelper;

public abstract class AdManager {
    public static boolean adBusy;
    /**
     * Gate for showSplashAd, cleared when a request starts. Here it is set back to true only on
     * the missing-ID path, so after a real request showSplashAd returns early until something sets
     * it again.
     */
    public static boolean splashRequestAllowed = true;
    /**
     * Passed through AdStateHelper.ordinal to choose among the splash IDs; the missing-ID path
     * rewrites it to 2, 3 or 1.
     */
    public static int splashMode = 1;
    public static ATSplashAd splashAd;
    /**
     * Length handed to AdCountdownTimer when an interstitial is shown. It defaults to 30000 ms and
     * is replaced by interval * 1000 from the interstitial load methods.
     */
    public static long interstitialIntervalMillis = 30000L;
    /**
     * One-request-at-a-time gate for interstitial loads, shared by loadInterstitialAd and the
     * forced path of showInterstitialAd; it follows the same reset rule as the splash gate.
     */
    public static boolean interstitialRequestAllowed = true;
    public static int interstitialMode = 1;
    public static ATInterstitial interstitialAd;
    /**
     * Set by loadInterstitialAd when interval <= 0. It lets the non-interstitial branch of
     * showAdWithCallback show a ready ad even while interstitialIdle is false, and that branch
     * clears it after finding a ready ad.
     */
    public static boolean interstitialForced;
    /**
     * True while an interstitial may be shown. The interstitial branch of showAdWithCallback
     * clears it before showing; the other branch sets it back only on a forced show.
     */
    public static boolean interstitialIdle = true;
    /**
     * Listener for the current show request, replaced on every showAdWithCallback call; it may be
     * null, which both notify methods check.
     */
    public static AdEventListener adCallback;
    public static int nativeMode = 1;
    public static int nativeListMode = 1;
    /**
     * Each native request overwrites this loader, so it refers only to the newest one.
     */
    public static ATNative nativeAdLoader;
    public static NativeAd nativeAd;
    /**
     * Chooses the ID for showCollapsibleBannerAd, while adaptiveBannerMode below chooses it for
     * showBannerAd.
     */
    public static int bannerMode = 1;
    public static int adaptiveBannerMode = 1;
    public static int rewardMode = 1;
    public static boolean rewardLoading;
    /**
     * Replaced by every showRewardedAd call.
     */
    public static ATRewardVideoAd rewardVideoAd;
    /**
     * Forwards a failure to adCallback and does nothing when none is set. Failure paths call it
     * and then notifyAdClosed, so the listener sees onAdFailed before onAdShown.
     */
    public static void notifyAdFailed(){
        if(adCallback != null) adCallback.onAdFailed();
    }
    /**
     * Fills a native ad layout from a loaded ad's material and records each filled view in
     * atNativePrepareInfo. Title, description, CTA and source text are skipped when the layout
     * lacks them. The icon frame, media frame and iconImage are used without null checks, so the
     * layout needs those IDs.
     */
    public static void bindNativeAdView(Context context, ATNativeMaterial atNativeMaterial, View views, ATNativePrepareInfo atNativePrepareInfo) {
        TextView title = views.findViewById(R.id.ad_title);
        TextView desc = views.findViewById(R.id.ad_description);
        TextView cta = views.findViewById(R.id.button);
        TextView adFrom = views.findViewById(R.id.ad_text);
        FrameLayout iconView = views.findViewById(R.id.ad_icon);
        FrameLayout mediaView = views.findViewById(R.id.ad_media);
        ATNativeImageView iconImage = views.findViewById(R.id.iconImage);


        // Gathers the clickable views: title, description, CTA, icon and media view when present,
        // but not the source text or the choice icon.
        ArrayList<View> clickViews = new ArrayList<>();
        String titleStr = atNativeMaterial.getTitle();
        String descStr = atNativeMaterial.getDescriptionText();
        View adIconView = atNativeMaterial.getAdIconView();
        String iconImageUrl = atNativeMaterial.getIconImageUrl();
        String ctaStr = atNativeMaterial.getCallToActionText();
        View videoView = atNativeMaterial.getAdMediaView(mediaView);
        String adChoicesIconImgUrl = atNativeMaterial.getAdChoiceIconUrl();
        String adFromStr = atNativeMaterial.getAdFrom();
        atNativeMaterial.getAdLogoView();
        if (title != null) {
            title.setText(titleStr);
            atNativePrepareInfo.setTitleView(title);
            clickViews.add(title);
        }
        if (desc != null) {
            desc.setText(descStr);
            atNativePrepareInfo.setDescView(desc);
            clickViews.add(desc);
        }
        if (cta != null) {
            // An empty CTA text hides the button, yet it is still registered as the CTA view and
            // stays in the click list.
            if (TextUtils.isEmpty(ctaStr)) {
                cta.setVisibility(View.GONE);
            } else {
                cta.setText(ctaStr);
            }
            atNativePrepareInfo.setCtaView(cta);
            clickViews.add(cta);
        }
        // Built on every call but attached only when the SDK gives no icon view; in that case it
        // loads iconImageUrl itself.
        ATNativeImageView iconImageView = new ATNativeImageView(context);
        if (adIconView == null) {
            iconView.addView(iconImageView);
            iconImageView.setImage(iconImageUrl);
            atNativePrepareInfo.setIconView(iconImageView);
            clickViews.add(iconImageView);
        } else {
            iconView.addView(adIconView);
            atNativePrepareInfo.setIconView(adIconView);
            clickViews.add(adIconView);
        }
        // Media is chosen in this order: an SDK media view, then a local VideoView for a video
        // URL, then the main image. Only the image branch calls setMainImageView.
        if (videoView != null) {
            // A View can have only one parent, and addView throws IllegalStateException if the SDK
            // view is still attached elsewhere, as when the same ad is bound again.
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }

            FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            videoParams.gravity = Gravity.CENTER;

            videoView.setLayoutParams(videoParams);

            mediaView.addView(videoView, videoParams);
            clickViews.add(videoView);

        } else if (!TextUtils.isEmpty(atNativeMaterial.getVideoUrl())) {
            String videoUrlWebView = atNativeMaterial.getVideoUrl();

            VideoView videoViewExt = new VideoView(context);
            videoViewExt.setVideoURI(Uri.parse(videoUrlWebView));
            videoViewExt.setOnPreparedListener(new NoOpVideoPreparedListener());
            // Playback starts right after the URI is set, before the view is added to the media
            // frame.
            videoViewExt.start();
            FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            videoParams.gravity = Gravity.CENTER;

            videoViewExt.setLayoutParams(videoParams);

            mediaView.addView(videoViewExt, videoParams);
            clickViews.add(videoViewExt);
        } else {
            ATNativeImageView mediaImageView = new ATNativeImageView(context);
            mediaImageView.setImage(atNativeMaterial.getMainImageUrl());
            FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            mediaImageView.setLayoutParams(imgParams);

            mediaView.addView(mediaImageView, imgParams);
            atNativePrepareInfo.setMainImageView(mediaImageView);
            clickViews.add(mediaImageView);
        }


        if (adFrom != null) {
            // Like the CTA, an empty source text hides the view but still registers it with
            // prepareInfo.
            if (!TextUtils.isEmpty(adFromStr)) {
                adFrom.setText(adFromStr);
            } else {
                adFrom.setVisibility(View.GONE);
            }
            atNativePrepareInfo.setAdFromView(adFrom);
        }
        // With no choice-icon URL, prepareInfo gets no logo view and iconImage keeps whatever the
        // layout inflated.
        if (!TextUtils.isEmpty(adChoicesIconImgUrl)) {
            iconImage.setImage(adChoicesIconImgUrl);
            atNativePrepareInfo.setAdLogoView(iconImage);
        }
        // Converts 40 x 10 dp to pixels with rounding. At density 2.75, (int)(110 + 0.5) = 110 and
        // (int)(27.5 + 0.5) = 28, so the choice view is 110 x 28 px at the bottom end corner.
        int width = (int) (40 * context.getResources().getDisplayMetrics().density + 0.5f);
        int height = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        atNativePrepareInfo.setChoiceViewLayoutParams(layoutParams);
        atNativePrepareInfo.setClickViewList(clickViews);
        // Only the extended info type accepts a creative click list, and it gets just the CTA,
        // even when the layout had no button and cta is null.
        if (atNativePrepareInfo instanceof ATNativePrepareExInfo) {
            ArrayList<View> creativeClickableViewList = new ArrayList<>();
            creativeClickableViewList.add(cta);
            ((ATNativePrepareExInfo) atNativePrepareInfo).setCreativeClickViewList(creativeClickableViewList);
        }
    }
    /**
     * Requests an AnyThink banner sized by bannerType and logs banner_request. When a request
     * can't be made, AdHelpers.showBannerAd gets the container instead and the shimmer is hidden.
     * Nothing is added to container here; the listener gets the banner view, container, shimmer
     * and all three IDs.
     */
    public static void showBannerAd(Activity activity, ViewGroup container, View shimmerView,
                                    String defaultBanner, String debugId1, String debugId2,
                                    int bannerType) {
        // Show fallback ad when ads cannot be requested

        if (activity == null || utils.ViewUtils.getBoolean("is_premium_user") || !CollageUtils.isNetworkValidated(activity) || container == null) {
            // Reached with activity or container possibly null, since either being null is one
            // reason for this branch.
            AdHelpers.showBannerAd(activity, container, bannerType);
            if (shimmerView != null) shimmerView.setVisibility(View.GONE);
            return;
        }

        // Resolve placement ID based on mode
        int activeMode = AdStateHelper.ordinal(adaptiveBannerMode);
        String placementId = "";
        switch (activeMode) {
            case 1: placementId = debugId1 != null ? debugId1 : ""; break;
            case 2: placementId = debugId2 != null ? debugId2 : ""; break;
            default: placementId = defaultBanner != null ? defaultBanner : ""; break;
        }

        ATBannerView atBannerView = new ATBannerView(activity);
        atBannerView.setPlacementId(placementId);

        BannerAdExListener bannerAdExListener = new BannerAdExListener(placementId,
                activity, container, atBannerView, shimmerView,
                defaultBanner, debugId1, debugId2, bannerType);
        atBannerView.setBannerAdListener(bannerAdExListener);

        // Local extras sent with the request give either a fixed width-to-height ratio or the
        // adaptive flag. On a 1080 px wide screen the heights are (int)(1080/1.2) = 900,
        // (int)(1080/3.2) = 337 and (int)(1080/6.4) = 168.
        Map<String, Object> mapSize = new HashMap<>();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int deviceWidth = dm.widthPixels;
        switch (AdStateHelper.ordinal(bannerType)) {
            // This case sets no layout params and no key sizes, only adaptive_type. The
            // orientation and width added after the switch apply to every case.
            case 3:
                mapSize.put("adaptive_type", 1);
                break;

            case 2:
                int height2 = (int) (deviceWidth / 1.2f);
                mapSize.put("key_width", deviceWidth);
                mapSize.put("key_height", height2);
                mapSize.put("adaptive_type", 0);
                atBannerView.setLayoutParams(new FrameLayout.LayoutParams(deviceWidth, height2));
                break;

            case 1:
                int height3 = (int) (deviceWidth / 3.2f);
                mapSize.put("key_width", deviceWidth);
                mapSize.put("key_height", height3);
                mapSize.put("adaptive_type", 0);
                atBannerView.setLayoutParams(new FrameLayout.LayoutParams(deviceWidth, height3));
                break;

            default:
                int height4 = (int)(deviceWidth / 6.4f);
                mapSize.put("key_width", deviceWidth);
                mapSize.put("key_height", height4);
                mapSize.put("adaptive_type", 0);
                atBannerView.setLayoutParams(new FrameLayout.LayoutParams(deviceWidth, height4));
                break;
        }
        mapSize.put("adaptive_orientation", 0);
        mapSize.put("adaptive_width", deviceWidth);
        atBannerView.setLocalExtra(mapSize);

        // The request is logged as soon as loading starts, before any result is known.
        atBannerView.loadAd();
        logAdRequestEvent(activity, "banner_request");
    }
    /**
     * Requests a banner through BannerView rather than AnyThink, with the ID chosen by bannerMode,
     * and logs banner_request. On the fallback path AdHelpers.showBannerAd gets 1 as the banner
     * type. Nothing is added to container here; the listener gets the view, container, shimmer and
     * all IDs.
     */
    public static void showCollapsibleBannerAd(Activity activity, ViewGroup container, View shimmerLayout,
                                               String defaultId, String debugId1, String debugId2) {
        // Return if invalid conditions
        if (activity == null ||
                utils.ViewUtils.getBoolean("is_premium_user") ||
                !CollageUtils.isNetworkValidated(activity) ||
                container == null) {
            AdHelpers.showBannerAd(activity, container, 1);
            if (shimmerLayout != null) {
                shimmerLayout.setVisibility(View.GONE);
            }
            return;
        }

        // Determine placement ID based on mode
        int modeIndex = AdStateHelper.ordinal(bannerMode);
        String finalAdId = "";
        switch (modeIndex) {
            case 1: finalAdId = (debugId1 != null) ? debugId1 : ""; break;
            case 2: finalAdId = (debugId2 != null) ? debugId2 : ""; break;
            default: finalAdId = (defaultId != null) ? defaultId : ""; break;
        }
        String collapseId = finalAdId;

        // Determine banner size
        BannerSize bannerSize;
        BannerRequest adRequest;

        // The size switch is driven by the constant 1 rather than by a parameter or mode field.
        switch (AdStateHelper.ordinal(1)) {
            // This is the only case that adds the collapsible extra, set to bottom, on an anchored
            // size adaptive to the screen width in dp.
            case 4:
                int adWidth = AppDataUtils.getScreenWidthDp(activity);
                bannerSize = BannerSize.STANDARD;
                bannerSize = BannerSizes.getAdaptiveSize(activity, adWidth, 0);
                bannerSize.anchored = true;

                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                adRequest = new BannerRequest((BannerRequestBuilder) new BannerRequestBuilder(5).addExtras(extras));
                break;

            case 3:
                int adWidth3 = AppDataUtils.getScreenWidthDp(activity);
                bannerSize = BannerSize.STANDARD;
                int maxHeight = BannerSizes.getMaxHeight(activity, 0);

                // A max height of -1 gives an INVALID size; any other value gives an inline
                // adaptive size of the screen width, capped at that height.
                if (maxHeight == -1) {
                    bannerSize = BannerSize.INVALID;
                } else {
                    bannerSize = new BannerSize(adWidth3, 0);
                    bannerSize.maxHeight = maxHeight;
                    bannerSize.inlineAdaptive = true;
                }

                adRequest = new BannerRequest(new BannerRequestBuilder(5));
                break;

            case 2:
                bannerSize = BannerSize.MEDIUM_RECTANGLE;
                adRequest = new BannerRequest(new BannerRequestBuilder(5));
                break;

            case 1:
                bannerSize = BannerSize.LARGE;
                adRequest = new BannerRequest(new BannerRequestBuilder(5));
                break;

            default:
                int adWidth2 = AppDataUtils.getScreenWidthDp(activity);
                bannerSize = BannerSize.STANDARD;
                bannerSize = BannerSizes.getAdaptiveSize(activity, adWidth2, 0);
                bannerSize.anchored = true;
                adRequest = new BannerRequest(new BannerRequestBuilder(5));
                break;
        }

        // Create and configure the banner view
        BannerView adView = new BannerView(activity);
        adView.setAdSize(bannerSize);
        adView.setAdUnitId(collapseId);


        adView.load(adRequest);
        adView.setAdListener(new BannerAdLoadListener(
                activity, collapseId, container, shimmerLayout,
                defaultId, debugId1, debugId2, adView));

        // Log ad request
        logAdRequestEvent(activity, "banner_request");
    }
    /**
     * Requests one native ad for container, with the ID chosen by nativeMode. Both a failed
     * pre-check and an exception while building or starting the loader fall back to
     * showCustomAdFallback, which calls callback.onDismissed first. Handling the loaded ad is left
     * to the listener, which gets the layout ID and all three IDs.
     */
    public static void showNativeAd(Activity activity, ViewGroup container, View shimmer,
                                    String defaultId, String debugId1, String debugId2, int layoutId,
                                    AdDismissListener callback) {
        // Show custom fallback ad when conditions are not met
        if (activity == null ||
                utils.ViewUtils.getBoolean("is_premium_user") ||
                !CollageUtils.isNetworkValidated(activity) ||
                container == null) {
            showCustomAdFallback(activity, layoutId, container, shimmer, callback);
            return;
        }

        // Determine placement ID from mode
        int modeIndex = AdStateHelper.ordinal(nativeMode);
        String placementId;
        switch (modeIndex) {
            case 1: placementId = (debugId1 != null) ? debugId1 : ""; break;
            case 2: placementId = (debugId2 != null) ? debugId2 : ""; break;
            default: placementId = (defaultId != null) ? defaultId : ""; break;
        }

        // Only exceptions thrown while building the loader or starting the request are caught
        // here; results that arrive later go to the listener.
        try {
            nativeAdLoader = new ATNative(activity, placementId,
                    new NativeAdLoadListener2(placementId, activity, callback,
                            container, shimmer, layoutId,
                            defaultId, debugId1, debugId2));
            nativeAdLoader.makeAdRequest();
            logAdRequestEvent(activity, "native_request");
        } catch (Exception e) {
            showCustomAdFallback(activity, layoutId, container, shimmer, callback);
        }
    }
    /**
     * Fills the slot at position in nativeAds with a native ad, clearing container and showing the
     * shimmer before requesting with the ID chosen by nativeListMode. The listener gets the list
     * and position. The failed-check path falls back to the custom ad, with the CompatAdapter
     * serving as the dismiss listener.
     */
    public static void showNativeAdInList(Activity activity, LinearLayout container, ShimmerFrameLayout shimmer,
                                          String defaultId, String debugId1, String debugId2, int layoutId,
                                          ArrayList nativeAds, int position, CompatAdapter callback) {
        // Show fallback and exit if validation fails
        if (activity == null ||
                utils.ViewUtils.getBoolean("is_premium_user") ||
                !CollageUtils.isNetworkValidated(activity) ||
                container == null) {
            showCustomAdFallback(activity, layoutId, container, shimmer, callback);
            return;
        }

        // Validate nativeAds list and position
        if (nativeAds == null || nativeAds.isEmpty() || nativeAds.size() <= position) {
            return;
        }

        Object currentAd = nativeAds.get(position);
        // A null slot only hides the shimmer, and no request is made for it.
        if (currentAd == null) {
            if (shimmer != null) shimmer.setVisibility(View.GONE);
            return;
        }

        // A slot that already holds an ATNativeAdView gets no new request, and the shimmer is left
        // as it is.
        if (currentAd instanceof ATNativeAdView) {
            return;
        }

        // Show shimmer and clear container before making request
        if (shimmer != null) shimmer.setVisibility(View.VISIBLE);
        container.removeAllViews();

        // Determine ad placement ID based on mode
        int modeIndex = AdStateHelper.ordinal(nativeListMode);
        String placementId;
        switch (modeIndex) {
            case 1: placementId = (debugId1 != null) ? debugId1 : ""; break;
            case 2: placementId = (debugId2 != null) ? debugId2 : ""; break;
            default: placementId = (defaultId != null) ? defaultId : ""; break;
        }

        try {
            nativeAdLoader = new ATNative(activity, placementId,
                    new NativeAdLoadListener(nativeAds, position, placementId, activity,
                            callback, container, shimmer, layoutId, defaultId, debugId1, debugId2));
            nativeAdLoader.makeAdRequest();
            logAdRequestEvent(activity, "native_request");
        } catch (Exception e) {
            showCustomAdFallback(activity, layoutId, container, shimmer, callback);
        }
    }
    /**
     * Loads a rewarded video with the ID chosen by rewardMode and leaves showing and reporting to
     * RewardVideoAdListener. When no request can be made, callback.onAdClosed runs at once without
     * a null check, so the callback must not be null on that path.
     */
    public static void showRewardedAd(Activity activity, String defaultId,
                                      String debugId1, String debugId2, AdLoadCallback callback) {
        if (activity == null || utils.ViewUtils.getBoolean("is_premium_user") || !CollageUtils.isNetworkValidated(activity)) {
            callback.onAdClosed();
            return;
        }

        // Determine placement ID from mode
        int modeIndex = AdStateHelper.ordinal(rewardMode);
        String placementId;
        switch (modeIndex) {
            case 1: placementId = (debugId1 != null) ? debugId1 : ""; break;
            case 2: placementId = (debugId2 != null) ? debugId2 : ""; break;
            default: placementId = (defaultId != null) ? defaultId : ""; break;
        }

        rewardVideoAd = new ATRewardVideoAd(activity, placementId);
        rewardVideoAd.setAdListener(new RewardVideoAdListener(placementId, activity, callback,
                defaultId, debugId1, debugId2));
        rewardVideoAd.load();
        logAdRequestEvent(activity, "reward_request");
    }
    /**
     * Preloads interstitialAd for showAdWithCallback. interval > 0 sets the gap, so 45 gives 45000
     * ms; interval <= 0 keeps the gap and sets interstitialForced instead.
     * interstitialRequestAllowed is cleared before the request and reset here only when no ID is
     * found.
     */
    public static void loadInterstitialAd(Activity activity, String defaultId,
                                          String debugId1, String debugId2, int interval) {
        if (activity == null || utils.ViewUtils.getBoolean("is_premium_user") || !CollageUtils.isNetworkValidated(activity)) {
            return;
        }

        // Update interstitial show interval or mark forced
        if (interval > 0) {
            interstitialIntervalMillis = interval * 1000L;
        } else {
            interstitialForced = true;
        }

        // The gate is checked after the interval update, so a blocked call still changes the
        // interval or the forced flag.
        if (!interstitialRequestAllowed) return;
        interstitialRequestAllowed = false;

        // Determine ad ID based on mode
        int modeIndex = AdStateHelper.ordinal(interstitialMode);
        // Unlike the banner, native and rewarded methods, a null ID is not turned into an empty
        // string; the check below catches it.
        String adUnitId;
        switch (modeIndex) {
            case 1: adUnitId = debugId1; break;
            case 2: adUnitId = debugId2; break;
            default: adUnitId = defaultId; break;
        }

        // A missing ID reopens the gate and moves the mode on. An ordinal of 0 sets mode 2 and
        // retries, 1 sets mode 3 and retries, and 2 sets mode 1 and stops. Any other ordinal just
        // returns.
        if (adUnitId == null || adUnitId.isEmpty()) {
            N_2.v(interstitialMode);
            interstitialRequestAllowed = true;
            // Cycle to next available mode
            switch (AdStateHelper.ordinal(interstitialMode)) {
                case 0:
                    interstitialMode = 2;
                    loadInterstitialAd(activity, defaultId, debugId1, debugId2, interval);
                    break;
                case 1:
                    interstitialMode = 3;
                    loadInterstitialAd(activity, defaultId, debugId1, debugId2, interval);
                    break;
                case 2:
                    interstitialMode = 1; break;
            }
            return;
        }

        interstitialAd = new ATInterstitial(activity, adUnitId);
        // The listener gets 0 as its last argument here and 1 on showInterstitialAd's forced path.
        interstitialAd.setAdListener(new InterstitialAdListener(adUnitId, activity,
                defaultId, debugId1, debugId2, interval, 0));
        interstitialAd.load();

        logAdRequestEvent(activity, "interstitial_request");
    }
    /**
     * With forceLoad false this just calls loadInterstitialAd. With forceLoad true it runs the
     * same gated request but always overwrites the interval and never sets interstitialForced. Its
     * missing-ID retry goes through loadInterstitialAd, so the retried request follows that
     * method's interval and forced-flag rules.
     */
    public static void showInterstitialAd(Activity activity, String defaultId,
                                          String debugId1, String debugId2,
                                          int interval, boolean forceLoad) {
        if (forceLoad) {
            if (activity == null || utils.ViewUtils.getBoolean("is_premium_user") || !CollageUtils.isNetworkValidated(activity)) {
                return;
            }

            // Update interstitial interval
            interstitialIntervalMillis = (interval > 0) ? (interval * 1000L) : 0L;

            if (!interstitialRequestAllowed) return;
            interstitialRequestAllowed = false;

            // Determine ad ID based on current mode
            int modeIndex = AdStateHelper.ordinal(interstitialMode);
            String adUnitId;
            switch (modeIndex) {
                case 1: adUnitId = debugId1; break;
                case 2: adUnitId = debugId2; break;
                default: adUnitId = defaultId; break;
            }

            if (adUnitId == null || adUnitId.isEmpty()) {
                N_2.v(interstitialMode);

                interstitialRequestAllowed = true;
                switch (AdStateHelper.ordinal(interstitialMode)) {
                    case 0:
                        interstitialMode = 2;
                        loadInterstitialAd(activity, defaultId, debugId1, debugId2, interval);
                        break;
                    case 1:
                        interstitialMode = 3;
                        loadInterstitialAd(activity, defaultId, debugId1, debugId2, interval);
                        break;
                    case 2: interstitialMode = 1; break;
                }
                return;
            }

            interstitialAd = new ATInterstitial(activity, adUnitId);
            interstitialAd.setAdListener(new InterstitialAdListener(adUnitId, activity,
                    defaultId, debugId1, debugId2, interval, 1));
            interstitialAd.load();

            logAdRequestEvent(activity, "interstitial_request");

        } else {
            // Otherwise load the ad through the regular flow
            loadInterstitialAd(activity, defaultId, debugId1, debugId2, interval);
        }
    }
    /**
     * Requests a splash ad for LoadingActivity with the ID chosen by splashMode. It is guarded by
     * splashRequestAllowed, so only one request starts until the flag is set again. A missing ID
     * reopens the gate and cycles splashMode the same way as loadInterstitialAd, calling this
     * method again. Failed checks return with no signal to the activity.
     */
    public static void showSplashAd(LoadingActivity activity, String defaultId,
                                    String debugId1, String debugId2) {
        if (activity == null || utils.ViewUtils.getBoolean("is_premium_user") || !CollageUtils.isNetworkValidated(activity)) return;

        if (!splashRequestAllowed) return;
        splashRequestAllowed = false;

        // Determine ad ID based on current mode
        int modeIndex = AdStateHelper.ordinal(splashMode);
        String adUnitId;
        switch (modeIndex) {
            case 1: adUnitId = debugId1; break;
            case 2: adUnitId = debugId2; break;
            default: adUnitId = defaultId; break;
        }

        if (adUnitId == null || adUnitId.isEmpty()) {
            N_2.v(splashMode);

            splashRequestAllowed = true;
            switch (AdStateHelper.ordinal(splashMode)) {
                case 0:
                    splashMode = 2;
                    showSplashAd(activity, defaultId, debugId1, debugId2);
                    break;
                case 1:
                    splashMode = 3;
                    showSplashAd(activity, defaultId, debugId1, debugId2);
                    break;
                case 2: splashMode = 1; break;
            }
            return;
        }

        SplashAdListener splashListener = new SplashAdListener(adUnitId, activity, defaultId, debugId1, debugId2);
        // The constructor takes the listener and a 5000 ms fetch timeout.
        ATSplashAd atSplashAd = new ATSplashAd(activity, adUnitId, splashListener, 5000);
        // Stored in the shared field before loading, so the instance stays reachable after this
        // method returns.
        splashAd = atSplashAd;
        atSplashAd.loadAd();

        logAdRequestEvent(activity, "app_open_splash_request");
    }
    /**
     * Shows a randomly chosen stored custom native ad in container, built from layoutId.
     * callback.onDismissed runs first on every call, before any check. The ads come from a JSON
     * setting, and only entries with adType 1 are used. An exception while parsing or building
     * views is caught, and the shimmer is hidden on each path that returns.
     */
    public static void showCustomAdFallback(Activity activity, int layoutId,
                                            ViewGroup container, View shimmer,
                                            AdDismissListener callback) {
        // Notify the caller before showing the fallback
        if (callback != null) {
            callback.onDismissed();
        }

        // Return if custom ad is disabled or reference invalid
        if (!utils.ViewUtils.getBoolean("show_native_ad") || activity == null || container == null) {
            if (shimmer != null) shimmer.setVisibility(View.GONE);
            return;
        }

        String jsonData = utils.ViewUtils.getString("custom_ad_data_of_interstitial_native_and_banner");
        if (jsonData == null || jsonData.isEmpty()) {
            // With no stored JSON, AppDataUtils.initAdsIfAllowed is called with the activity and
            // null, and no ad view is shown.
            AppDataUtils.initAdsIfAllowed(activity, null);
            if (shimmer != null) shimmer.setVisibility(View.GONE);
            return;
        }

        try {
            // Gson returns null for the JSON literal null; the list then stays empty and the
            // method only hides the shimmer.
            CustomAdModel[] adModels = (CustomAdModel[]) new Gson().fromJson(jsonData, CustomAdModel[].class);
            ArrayList<CustomAdModel> nativeAds = new ArrayList<>();

            if (adModels != null) {
                for (CustomAdModel adModel : adModels) {
                    if (adModel.getAdType() == 1) { // Native ad type
                        nativeAds.add(adModel);
                    }
                }
            }

            if (!nativeAds.isEmpty()) {
                // Impression events are logged as soon as any native entry exists, before the view
                // is built.
                ViewUtils.logEventValue(activity, "store_ad_impression", "Native");
                AdHelpers.logAdEvent(activity, "custom_native_show");

                // Uniform pick: with three native entries, nextInt(3) gives index 0, 1 or 2.
                CustomAdModel ad = nativeAds.get(new Random().nextInt(nativeAds.size()));
                if (ad != null) {
                    // Inflated with no parent, so the root's layout params are dropped. Each view
                    // looked up here is used without a null check whenever its model field is set.
                    View nativeView = LayoutInflater.from(activity).inflate(layoutId, null);
                    TextView adTitle = nativeView.findViewById(R.id.ad_title);
                    TextView adDesc = nativeView.findViewById(R.id.ad_description);
                    TextView adCTA = nativeView.findViewById(R.id.button);
                    FrameLayout adIcon = nativeView.findViewById(R.id.ad_icon);
                    FrameLayout adMedia = nativeView.findViewById(R.id.ad_media);

                    // A null or empty model value keeps the layout's own text.
                    if (ad.getAdTitle() != null && !ad.getAdTitle().isEmpty()) adTitle.setText(ad.getAdTitle());
                    if (ad.getAdDescription() != null && !ad.getAdDescription().isEmpty()) adDesc.setText(ad.getAdDescription());
                    if (ad.getButtonText() != null && !ad.getButtonText().isEmpty()) adCTA.setText(ad.getButtonText());

                    // Handle media
                    if (ad.getMediaURL() != null && !ad.getMediaURL().isEmpty()) {
                        String mediaURL = ad.getMediaURL();
                        // The extension is whatever follows the last dot, so a URL ending in
                        // promo.mp4 gives mp4. A URL with no dot compares the whole URL, because
                        // lastIndexOf returns -1 and the substring starts at 0. Only an exact
                        // lowercase mp4 picks the video branch; anything else is shown as an
                        // image.
                        String fileExt = mediaURL.substring(mediaURL.lastIndexOf('.') + 1);

                        if (fileExt.equals("mp4")) {
                            VideoView videoView = new VideoView(activity);
                            FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT);
                            videoParams.gravity = Gravity.CENTER;
                            videoView.setVideoURI(Uri.parse(mediaURL));
                            // Playback starts before the video view is added to adMedia.
                            videoView.start();

                            ProgressBar progressBar = new ProgressBar(activity);
                            progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                            FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(70, 70);
                            progressParams.gravity = Gravity.CENTER;
                            progressBar.setVisibility(View.VISIBLE);

                            ImageView playPauseBtn = new ImageView(activity);
                            FrameLayout.LayoutParams playParams = new FrameLayout.LayoutParams(150, 150);
                            playParams.gravity = Gravity.CENTER;
                            playPauseBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ad_media_pause));
                            // The play/pause button, poster image and seek controls all start
                            // hidden; the listener objects below receive them.
                            playPauseBtn.setVisibility(View.GONE);

                            ImageView videoImage = new ImageView(activity);
                            videoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // #00FFFFFF has zero alpha, so the image background is transparent.
                            videoImage.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                            // The poster image is loaded by Glide from the same URL as the video.
                            Glide.with(activity.getApplicationContext()).load(mediaURL).into(videoImage);
                            videoImage.setVisibility(View.GONE);

                            LinearLayout controlsLayout = new LinearLayout(activity);
                            controlsLayout.setGravity(Gravity.CENTER);
                            // #50000000 is a partly transparent black behind the seek buttons.
                            controlsLayout.setBackgroundColor(Color.parseColor("#50000000"));
                            FrameLayout.LayoutParams controlsParams = new FrameLayout.LayoutParams(150, 70);
                            controlsParams.gravity = Gravity.BOTTOM | Gravity.START;
                            controlsLayout.setOrientation(LinearLayout.HORIZONTAL);
                            controlsLayout.setVisibility(View.GONE);

                            ImageView backwardBtn = new ImageView(activity);
                            backwardBtn.setPadding(10, 10, 10, 10);
                            backwardBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ad_backward));
                            // Both seek buttons have weight 1, so they split the 150 px wide
                            // control strip evenly.
                            LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            backParams.weight = 1;

                            ImageView forwardBtn = new ImageView(activity);
                            forwardBtn.setPadding(10, 10, 10, 10);
                            forwardBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ad_forward));
                            LinearLayout.LayoutParams fwdParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            fwdParams.weight = 1;

                            videoView.setOnPreparedListener(new VideoPreparedListener(progressBar, controlsLayout, backwardBtn, activity, forwardBtn));

                            playPauseBtn.setOnClickListener(new PlayPauseClickListener(playPauseBtn, videoImage, videoView, progressBar, 1));
                            videoView.setOnCompletionListener(new VideoCompletionListener(videoImage, playPauseBtn, videoView, controlsLayout));

                            videoView.setOnClickListener(new ActionClickListener(0));
                            backwardBtn.setOnClickListener(new AdShowListener(videoView, backwardBtn, activity, 3));
                            forwardBtn.setOnClickListener(new ClickHandler(forwardBtn, 5, activity));

                            controlsLayout.addView(backwardBtn, backParams);
                            controlsLayout.addView(forwardBtn, fwdParams);

                            // Add order sets drawing order in the FrameLayout: the video at the
                            // bottom, then the poster, play/pause button and progress bar, with
                            // the controls on top in the bottom start corner.
                            adMedia.addView(videoView, videoParams);
                            adMedia.addView(videoImage);
                            adMedia.addView(playPauseBtn, playParams);
                            adMedia.addView(progressBar, progressParams);
                            adMedia.addView(controlsLayout, controlsParams);

                            nativeView.setOnClickListener(new ActionClickListener(0));
                            // Touches on the whole ad view go through a GestureDetector whose
                            // listener receives the ad model and the video views.
                            GestureDetector gestureDetector = new GestureDetector(activity, new VideoAdClickListener(videoView,
                                    backwardBtn, activity, videoImage, playPauseBtn, controlsLayout, ad));
                            nativeView.setOnTouchListener(new GestureTouchListener(gestureDetector, 1));

                        } else {
                            // Image media
                            ImageView adImage = new ImageView(activity);
                            adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            adImage.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                            Glide.with(activity.getApplicationContext()).load(mediaURL).into(adImage);
                            adMedia.addView(adImage);

                            nativeView.setOnClickListener(new ActionClickListener(0));
                            // Image ads use a different gesture listener, built with the activity
                            // and the ad model.
                            GestureDetector gestureDetector = new GestureDetector(activity, new AdClickListener(activity, ad, 0));
                            nativeView.setOnTouchListener(new GestureTouchListener(gestureDetector, 2));
                        }
                    }

                    // Handle icon
                    if (ad.getIconURL() != null && !ad.getIconURL().isEmpty()) {
                        ImageView adImage = new ImageView(activity);
                        adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        adImage.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                        Glide.with(activity.getApplicationContext()).load(ad.getIconURL()).into(adImage);
                        adIcon.addView(adImage);
                    }

                    // Clearing container before adding replaces whatever it held, such as an
                    // earlier ad.
                    container.setVisibility(View.VISIBLE);
                    container.removeAllViews();
                    container.addView(nativeView);
                }
            }
        } catch (Exception e) {
            e.toString();
        }

        // Reached after success, after an empty native list and after a caught exception alike.
        if (shimmer != null) shimmer.setVisibility(View.GONE);
    }
    /**
     * Reports the end of the ad flow through onAdShown on adCallback. Failure paths call it right
     * after notifyAdFailed.
     */
    public static void notifyAdClosed(){
        if(adCallback != null) adCallback.onAdShown();
    }
    /**
     * When the revenue-event setting is on and the network ID is not 2, logs ad_impression with
     * the network name, format, network placement, publisher revenue and currency.
     * network_ad_impression is logged in every case, with the format, or an empty value when info
     * is null.
     */
    public static void trackAdRevenue(Activity activity, ATAdInfo info) {
        // Proceed only if firebase ad revenue flag is enabled
        if (utils.ViewUtils.getBoolean("enable_firebase_ad_revenue_event") && info != null && info.getNetworkFirmId() != 2) /* 2 = Admob */ {
            Bundle params = new Bundle();
            String adPlatform = "";

            // Determine human-readable adPlatform based on firm ID
            int firmId = info.getNetworkFirmId();
            // Maps the SDK's network firm ID to a display name. IDs with no name in the table, and
            // IDs outside 1 to 66, leave adPlatform as initialized above.
            switch (firmId) {
                case 1: adPlatform = "Facebook(Meta)"; break;
                case 2: adPlatform = "Admob"; break;
                case 3: adPlatform = "Inmobi"; break;
                case 4: adPlatform = "Flurry"; break;
                case 5: adPlatform = "Applovin"; break;
                case 6: adPlatform = "Mintegral"; break;
                case 7: adPlatform = "Mopub"; break;
                case 8: adPlatform = "Tencent Ads（GDT"; break;
                case 9: adPlatform = "Chartboost"; break;
                case 10: adPlatform = "Tapjoy"; break;
                case 11: adPlatform = "Ironsource"; break;
                case 12: adPlatform = "UnityAds"; break;
                case 13: adPlatform = "Vungle"; break;
                case 14: adPlatform = "Adcolony"; break;
                case 15: adPlatform = "Pangle（CSJ"; break;
                case 16: adPlatform = "聚量传媒"; break;
                case 17: adPlatform = "Oneway"; break;
                case 18: adPlatform = ""; break;
                case 19: adPlatform = "金山云"; break;
                case 20: adPlatform = ""; break;
                case 21: adPlatform = "Appnext"; break;
                case 22: adPlatform = "Baidu"; break;
                case 23: adPlatform = "Nend"; break;
                case 24: adPlatform = "Maio"; break;
                case 25: adPlatform = "Start.io"; break;
                case 26: adPlatform = "SuperAwesome"; break;
                case 27: adPlatform = ""; break;
                case 28: adPlatform = "Kuaishou Ads"; break;
                case 29: adPlatform = "Sigmob"; break;
                case 30: adPlatform = ""; break;
                case 31: adPlatform = ""; break;
                case 32: adPlatform = "myTarget"; break;
                case 33: adPlatform = "Google Ad Manager"; break;
                case 34: adPlatform = "Yandex"; break;
                case 35: adPlatform = "交叉推广(MyOffer)"; break;
                case 36: adPlatform = "Ogury"; break;
                case 37: adPlatform = "Fyber"; break;
                case 38: adPlatform = ""; break;
                case 39: adPlatform = "Huawei"; break;
                case 40: adPlatform = "Helium"; break;
                case 41: adPlatform = ""; break;
                case 42: adPlatform = ""; break;
                case 43: adPlatform = ""; break;
                case 44: adPlatform = ""; break;
                case 45: adPlatform = "Kidoz"; break;
                case 46: adPlatform = ""; break;
                case 47: adPlatform = ""; break;
                case 48: adPlatform = ""; break;
                case 49: adPlatform = "米盟"; break;
                case 50: adPlatform = "Pangle"; break;
                case 51: adPlatform = "游可赢(Klevin)"; break;
                case 52: adPlatform = ""; break;
                case 53: adPlatform = ""; break;
                case 54: adPlatform = ""; break;
                case 55: adPlatform = ""; break;
                case 56: adPlatform = ""; break;
                case 57: adPlatform = ""; break;
                case 58: adPlatform = "PubNative"; break;
                case 59: adPlatform = "Bigo"; break;
                case 60: adPlatform = ""; break;
                case 61: adPlatform = ""; break;
                case 62: adPlatform = ""; break;
                case 63: adPlatform = ""; break;
                case 64: adPlatform = ""; break;
                case 65: adPlatform = ""; break;
                case 66: adPlatform = "TopOn Adx"; break;
                default: break;
            }

            params.putString("ad_platform", adPlatform);
            params.putString("ad_format", info.getFormat());
            params.putString("ad_unit_name", info.getNetworkPlacementId());
            // Revenue is stored as a double under value, with the currency string beside it.
            params.putDouble("value", info.getPublisherRevenue());
            params.putString("currency", info.getCurrency());

            ViewUtils.logEventBundle(activity, "ad_impression", params);
        }

        // Always log network ad impression event
        if (info != null) {
            ViewUtils.logEventValue(activity, "network_ad_impression", info.getFormat());
        } else {
            ViewUtils.logEventValue(activity, "network_ad_impression", "");
        }
    }
    /**
     * Logs eventName only when the enable_ad_status_event setting is on. Each request method here
     * calls it right after starting its load, but not on fallback or gate paths.
     */
    public static void logAdRequestEvent(Activity activity, String eventName) {
        if (utils.ViewUtils.getBoolean("enable_ad_status_event")) {
            ViewUtils.logEvent(activity, eventName);
        }
    }
    /**
     * Shows the preloaded interstitial and reports through callback, which becomes adCallback.
     * With isNative true, a non-cancelable full-screen Dialog with layoutId is shown first and an
     * InterstitialRetryTask runs after loaderDelay ms. isInterstitial picks the gating rule: one
     * branch needs only interstitialIdle and starts the countdown, the other needs a ready ad plus
     * interstitialForced or interstitialIdle.
     */
    public static void showAdWithCallback(Activity activity, boolean isNative, int layoutId,
                                           int loaderDelay, boolean isInterstitial, AdEventListener callback) {
        if (isInterstitial) {
            adCallback = callback;

            if (activity != null) {
                // Idle is cleared before showing, and this branch never sets it back. A second
                // call before something resets it reports failure.
                if (interstitialIdle) {
                    interstitialIdle = false;

                    // Runs for interstitialIntervalMillis with a 1000 ms tick, and starts even if
                    // the ad then fails to show.
                    new AdCountdownTimer(interstitialIntervalMillis, 1000).start();

                    try {
                        if (isNative) {
                            Dialog loader = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
                            loader.setContentView(layoutId);
                            loader.setCancelable(false);
                            loader.show();

                            // new Handler() binds to the calling thread's Looper, so this must be
                            // called from a thread that has one, such as the main thread.
                            new Handler().postDelayed(new InterstitialRetryTask(activity, loader, 0),
                                    loaderDelay);
                        } else {
                            if (interstitialAd != null && interstitialAd.isAdReady()) {
                                interstitialAd.setAdListener(new SimpleInterstitialListener(activity, 1));
                                interstitialAd.show(activity);
                            } else {
                                // With no ready ad, this branch calls onAdClicked instead of the
                                // failure pair used on the other paths.
                                if (adCallback != null) adCallback.onAdClicked();
                            }
                        }
                    } catch (Exception e) {
                        notifyAdFailed();
                        notifyAdClosed();
                    }
                } else {
                    notifyAdFailed();
                    notifyAdClosed();
                }
            } else {
                notifyAdFailed();
                notifyAdClosed();
            }

        } else {
            adCallback = callback;

            if (activity != null) {
                boolean adIsLoaded = interstitialAd != null && interstitialAd.isAdReady();

                if (adIsLoaded) {
                    // A ready ad is held back when it is neither forced nor idle.
                    if (!interstitialForced && !interstitialIdle) {
                        notifyAdFailed();
                        notifyAdClosed();
                    } else {
                        // A forced show sets idle back to true without starting any countdown,
                        // unlike the interstitial branch.
                        if (interstitialForced) interstitialIdle = true;

                        try {
                            if (isNative) {
                                Dialog loader = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
                                loader.setContentView(layoutId);
                                loader.setCancelable(false);
                                loader.show();

                                new Handler().postDelayed(new InterstitialRetryTask(activity, loader, 1),
                                        loaderDelay);
                            } else {
                                if (interstitialAd != null && interstitialAd.isAdReady()) {
                                    interstitialAd.setAdListener(new SimpleInterstitialListener(activity, 0));
                                    interstitialAd.show(activity);
                                } else {
                                    notifyAdFailed();
                                    notifyAdClosed();
                                }
                            }
                        } catch (Exception e) {
                            notifyAdFailed();
                            notifyAdClosed();
                        }
                    }

                    // Forced is cleared by any call that finds a ready ad, whether the ad was
                    // shown or held back.
                    interstitialForced = false;
                } else {
                    notifyAdFailed();
                    notifyAdClosed();
                }
            } else {
                notifyAdFailed();
                notifyAdClosed();
            }
        }
    }
    
}
