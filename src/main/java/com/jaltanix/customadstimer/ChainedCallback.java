package com.jaltanix.customadstimer;

import android.app.Activity;

import app.adutil.AdUtils;

/**
 * OnAdCompleteListener that runs the wrapped listener, if any,
 * and then hands the activity to AdUtils.
 */
public final class ChainedCallback implements OnAdCompleteListener {

    public final int type;
    public final OnAdCompleteListener next;
    public final Activity activity;

    public ChainedCallback(OnAdCompleteListener next, Activity activity, int type) {
        this.type = type;
        this.next = next;
        this.activity = activity;
    }

    @Override
    public void onAdCompleted() {
        // next is optional; when present it runs first, and AdUtils.afterAdCompleted always runs
        // after it.
        if (next != null) {
            next.onAdCompleted();
        }
        AdUtils.afterAdCompleted(activity);
    }
}
