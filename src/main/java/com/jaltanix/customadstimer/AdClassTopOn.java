package com.jaltanix.customadstimer;

import android.app.Activity;
import android.app.Dialog;

import com.anythink.splashad.api.ATSplashAd;
import com.google.android.gms.internal.measurement.N_2;

import app.collage.CollageUtils;
import state.AdStateHelper;

/**
 * The TopOn app-open ad holder. AppOpenManagerTopOn loads the app-open (splash) ad for the
 * current activity; AppOpenAdListener reports its callbacks and steps adSourceIndex through the
 * same id modes as AdManager's splash path (1 default id, 2 and 3 the fallback ids).
 */
public final class AdClassTopOn {

    public static final class AppOpenManagerTopOn {
        /** True from an app-open ad's onAdShow until its dismissal. */
        public static boolean sShowing;

        public Activity currentActivity;
        public Dialog loadingDialog;
        public int adSourceIndex = 1;
        public final String defaultId;
        public final String fallbackId1;
        public final String fallbackId2;
        public ATSplashAd appOpenAd;

        public AppOpenManagerTopOn(Activity currentActivity, String defaultId, String fallbackId1, String fallbackId2) {
            this.currentActivity = currentActivity;
            this.defaultId = defaultId;
            this.fallbackId1 = fallbackId1;
            this.fallbackId2 = fallbackId2;
        }

        /**
         * Requests an app-open ad with the id of the current mode; an empty id moves to the next
         * mode as AdManager.showSplashAd does. Premium users and unvalidated networks get none.
         */
        public void loadAppOpenAd() {
            Activity activity = currentActivity;
            if (activity == null || utils.ViewUtils.getBoolean("is_premium_user") || !CollageUtils.isNetworkValidated(activity)) return;

            String adUnitId;
            switch (AdStateHelper.ordinal(adSourceIndex)) {
                case 1: adUnitId = fallbackId1; break;
                case 2: adUnitId = fallbackId2; break;
                default: adUnitId = defaultId; break;
            }

            if (adUnitId == null || adUnitId.isEmpty()) {
                N_2.w(adSourceIndex);
                switch (AdStateHelper.ordinal(adSourceIndex)) {
                    case 0:
                        adSourceIndex = 2;
                        loadAppOpenAd();
                        break;
                    case 1:
                        adSourceIndex = 3;
                        loadAppOpenAd();
                        break;
                    case 2: adSourceIndex = 1; break;
                }
                return;
            }

            ATSplashAd atSplashAd = new ATSplashAd(activity, adUnitId, new AppOpenAdListener(this, adUnitId), 5000);
            appOpenAd = atSplashAd;
            atSplashAd.loadAd();

            AdManager.logAdRequestEvent(activity, "app_open_request");
        }
    }
}
