/*
 * Turns a single tap on a custom ad view into an analytics event and then opens the ad's redirect
 * link in a custom tab, using the activity and ad model captured at construction.
 */
package com.jaltanix.customadstimer;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jaltanix.customadstimer.models.CustomAdModel;

import app.ads.AdHelpers;

public final class AdClickListener extends GestureDetector.SimpleOnGestureListener {

    public final Activity activity;

    public final CustomAdModel adModel;

    /**
     * Picks the event name only: 0 logs a native click and any other value logs a banner click,
     * while the redirect link is opened the same way in both cases.
     */
    public final int adType;

    public AdClickListener(Activity activity, CustomAdModel adModel, int adType) {
        this.adType = adType;
        this.activity = activity;
        this.adModel = adModel;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        switch (adType) {
            case 0: {
                Activity activity = this.activity;
                AdHelpers.logAdEvent(activity, "custom_native_click");
                AdHelpers.openCustomTab(activity, this.adModel.getRedirectLink());

                break;
            }

            default: {
                Activity activity = this.activity;
                AdHelpers.logAdEvent(activity, "custom_banner_click");
                AdHelpers.openCustomTab(activity, this.adModel.getRedirectLink());

                break;
            }
        }

        return super.onSingleTapUp(e);
    }
}
