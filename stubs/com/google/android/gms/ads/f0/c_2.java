/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), legacy rewarded-ad API, under the obfuscated
 * names the app uses. No ad server exists here: a load always fails with "no fill" through the
 * load callback, so the app takes its no-ad path.
 */
package com.google.android.gms.ads.f0;

/** RewardedAdCallback: a() closed, a(error) failed to show, b() opened. */
public abstract class c_2 {
    public void a() {
    }

    public void a(a_2 adError) {
    }

    public void b() {
    }
}
