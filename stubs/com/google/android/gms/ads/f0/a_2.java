/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), legacy rewarded-ad API, under the obfuscated
 * names the app uses. No ad server exists here: a load always fails with "no fill" through the
 * load callback, so the app takes its no-ad path.
 */
package com.google.android.gms.ads.f0;

/** AdError passed when a rewarded ad fails to show. */
public class a_2 {
}
