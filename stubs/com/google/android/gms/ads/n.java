/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), legacy rewarded-ad API, under the obfuscated
 * names the app uses. No ad server exists here: a load always fails with "no fill" through the
 * load callback, so the app takes its no-ad path.
 */
package com.google.android.gms.ads;

/** LoadAdError: a code and a message. */
public class n {
    public final int a;
    public final String b;

    public n(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
