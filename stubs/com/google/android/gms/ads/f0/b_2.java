/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), legacy rewarded-ad API, under the obfuscated
 * names the app uses. No ad server exists here: a load always fails with "no fill" through the
 * load callback, so the app takes its no-ad path.
 */
package com.google.android.gms.ads.f0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.n;

/** RewardedAd (legacy): a(request, callback) loads, a(activity, callback) shows. */
public class b_2 {
    public b_2(Context context, String adUnitId) {
    }

    public void a(e_2 request, final d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new n(3, "No fill.")));
    }

    /** Never loaded, so nothing is shown. */
    public void a(Activity activity, c_2 showCallback) {
    }
}
