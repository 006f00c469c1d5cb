/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), legacy rewarded-ad API, under the obfuscated
 * names the app uses. No ad server exists here: a load always fails with "no fill" through the
 * load callback, so the app takes its no-ad path.
 */
package com.google.android.gms.ads.f0;

import com.google.android.gms.ads.n;

/** RewardedAdLoadCallback: a() loaded, a(error) failed to load. */
public abstract class d_2 {
    public void a() {
    }

    public void a(n loadAdError) {
    }
}
