/*
 * Runs one of two steps of the loading screen, chosen by which constructor built it. Mode 0 reads
 * the config JSON, copies the known keys into stored preferences through ViewUtils, refreshes the
 * ad ids and then hands a ConfigTask built from the same inputs to AppDataUtils.initAdsIfAllowed.
 * Mode 1 may request the splash and interstitial ads, moves the progress to 60 and sets the
 * visibility of a status label. Then, 500 ms later on the main thread, it posts a TaskRunnable for
 * the activity. Both modes pass configJson along unchanged to the next task.
 */
package com.jaltanix.customadstimer;

import config.ConfigTask;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.adutil.AdUtils;
import app.background.AppBroadcastReceiver;
import app.collage.CollageUtils;
import app.concurrent.TaskRunnable;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingAdCallback;

import utils.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loading screen task: either stores the app config JSON or starts the splash ads.
 */
public final class ConfigLoadTask implements Runnable {

    /**
     * Loading activity the ads are shown on; mode 1 checks it for null before each ad call.
     */
    public final LoadingActivity activity;
    /**
     * Holds the activity whose progress and binding mode 1 updates; it is dereferenced without a
     * null check.
     */
    public final LoadingAdCallback viewBinding;
    public final int mode;          // 0 = parse config JSON, 1 = start splash ads
    public final String configJson;           // config JSON, passed on in both modes

        /**
         * Config-parsing constructor; the argument order, with the string first, is what selects
         * mode 0.
         */
        public ConfigLoadTask(String configJson, LoadingActivity activity, LoadingAdCallback viewBinding) {
                this.mode = 0;
                this.configJson = configJson;
                this.activity = activity;
                this.viewBinding = viewBinding;
                }

/**
 * Ad-starting constructor; taking the activity first is what selects mode 1 instead.
 */
public ConfigLoadTask(LoadingActivity activity, LoadingAdCallback viewBinding, String configJson) {
        this.mode = 1;
        this.activity = activity;
        this.viewBinding = viewBinding;
        this.configJson = configJson;
    }

    @Override
    public void run() {
        // A mode other than 0 or 1 does nothing, but only these two constructors set mode.
        switch (mode) {
            case 0:
                mode0();
                break;
            case 1:
                mode1();
                break;
        }
    }

    private void mode0() {
        Handler mainHandler = AppDataUtils.mainHandler;
        try {
            // Each key is optional and copied only when present; app_id and store_id are read as
            // ints and stored as strings, so 42 is stored as "42".
            JSONObject object = new JSONObject(configJson);
            if (object.has("app_id")) {
                ViewUtils.putString("app_id", String.valueOf(object.getInt("app_id")));
            }
            if (object.has("store_id")) {
                ViewUtils.putString("store_id", String.valueOf(object.getInt("store_id")));
            }
            if (object.has("store_domain")) {
                ViewUtils.putString("store_domain", object.getString("store_domain"));
            }
            if (object.has("store_api_key")) {
                ViewUtils.putString("store_api_key", object.getString("store_api_key"));
            }
            if (object.has("store_family_apps")) {
                ViewUtils.putString("store_family_apps", object.getString("store_family_apps"));
            }

            if (object.has("privacy_policy")) {
                ViewUtils.putString("privacy_policy", object.getString("privacy_policy"));
            }
            if (object.has("terms_and_conditions")) {
                ViewUtils.putString("terms_and_conditions", object.getString("terms_and_conditions"));
            }

            if (object.has("update_app")) {
                ViewUtils.putString("update_app", object.getString("update_app"));
            }

            if (object.has("ads_all_data")) {
                // ads_all_data holds a second JSON document encoded as a string, so it is parsed
                // again rather than read as a nested object.
                String string = object.getString("ads_all_data");
                JSONObject object1 = new JSONObject(string);
                if (object1.has("show_loader_before_inter_ad")) {
                    ViewUtils.putBoolean("show_loader_before_inter_ad", object1.getBoolean("show_loader_before_inter_ad"));
                }
                if (object1.has("loading_time_in_milliseconds_before_inter_ad")) {
                    int loading_time_in_milliseconds_before_inter_ad = object1.getInt("loading_time_in_milliseconds_before_inter_ad");
                    // This value is written as an int straight into the shared preferences, unlike
                    // the other keys, and is skipped when the preferences have not been set up.
                    SharedPreferences dataPreference = ViewUtils.preferences;
                    if (dataPreference != null) {
                        SharedPreferences.Editor editor = dataPreference.edit();
                        editor.putInt("loading_time_in_milliseconds_before_inter_ad", loading_time_in_milliseconds_before_inter_ad);
                        editor.apply();
                    }
                }
                if (object1.has("enable_firebase_ad_revenue_event")) {
                    ViewUtils.putBoolean("enable_firebase_ad_revenue_event", object1.getBoolean("enable_firebase_ad_revenue_event"));
                }
                if (object1.has("enable_ad_status_event")) {
                    ViewUtils.putBoolean("enable_ad_status_event", object1.getBoolean("enable_ad_status_event"));
                }
                if (object1.has("ad_data_ids")) {
                    ViewUtils.putString("ad_data_ids", object1.getString("ad_data_ids"));
                }
                if (object1.has("show_key_of_ads")) {
                    ViewUtils.putString("show_key_of_ads", object1.getString("show_key_of_ads"));
                }
            }
        } catch (JSONException e) {
            // Keep the values stored so far
        }
        // Reached whether or not parsing failed: a JSONException stops at the first bad or
        // mistyped key but keeps every value stored before it, and ad setup still goes ahead with
        // those values.
        AdUtils.loadAdTimerIds();
        // Passes the same activity, callback and JSON to the next task, with 13 as its type
        // argument.
        AppDataUtils.initAdsIfAllowed(activity, new ConfigTask(activity, viewBinding, configJson, 13));
    }

    // run() — type 1
    private void mode1() {
        Handler mainHandler = AppDataUtils.mainHandler;
        // The splash ad needs the App_Open_Splash switch, a non-null activity, a non-premium user
        // and a validated network, all at once.
        if (AdUtils.shouldShowAd("App_Open_Splash")) {
            if (activity != null && !ViewUtils.getBoolean("is_premium_user")) {
                if (CollageUtils.isNetworkValidated(activity)) {
                    AdManager.showSplashAd(activity, AdUtils.AppOpenAdId1, AdUtils.AppOpenAdId2, AdUtils.AppOpenAdId3);
                }
            }
        }
        // The interstitial skips the App_Open_Splash check; only a null activity, premium status
        // and the network check gate it.
        if (activity != null && !ViewUtils.getBoolean("is_premium_user")) {
            if (CollageUtils.isNetworkValidated(activity)) {
                // With show_interstitial_ad on, interstitialShowTimer is passed as the timer
                // argument, otherwise 0; the flag itself is passed as the last argument either
                // way.
                if (ViewUtils.getBoolean("show_interstitial_ad")) {
                    AdManager.showInterstitialAd(activity, AdUtils.InterstitialAdId1, AdUtils.InterstitialAdId2, AdUtils.InterstitialAdId3, AdUtils.interstitialShowTimer, ViewUtils.getBoolean("show_interstitial_ad"));
                } else {
                    AdManager.showInterstitialAd(activity, AdUtils.InterstitialAdId1, AdUtils.InterstitialAdId2, AdUtils.InterstitialAdId3, 0, ViewUtils.getBoolean("show_interstitial_ad"));
                }
            }
        }

        int defaultFlag = LoadingActivity.DEFAULT_FLAG;
        viewBinding.activity.updateProgress(60);
        // The label becomes visible only when there is internet capability, b_2.t() is false and
        // at least one of the two splash switches is on; every other path hides it.
        if (!AppBroadcastReceiver.hasInternetCapability()) {
            ((TextView) viewBinding.activity.binding.fourth).setVisibility(View.INVISIBLE);
        } else {
            if (android.support.v4.media.session.b_2.t()) {
                ((TextView) viewBinding.activity.binding.fourth).setVisibility(View.INVISIBLE);
            } else {
                if (AdUtils.shouldShowAd("App_Open_Splash") || AdUtils.shouldShowAd("Interstitial_Splash_Screen")) {
                    ((TextView) viewBinding.activity.binding.fourth).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) viewBinding.activity.binding.fourth).setVisibility(View.INVISIBLE);
                }
            }
        }
        // Hands over to TaskRunnable type 17 after 500 ms on the main looper, whatever happened to
        // the ad requests above.
        new Handler(Looper.getMainLooper()).postDelayed(
                new TaskRunnable(viewBinding.activity, 17, configJson), 500L);
    }
}
