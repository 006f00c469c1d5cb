/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), legacy rewarded-ad API, under the obfuscated
 * names the app uses. No ad server exists here: a load always fails with "no fill" through the
 * load callback, so the app takes its no-ad path.
 */
package com.google.android.gms.ads;

/** AdRequest. */
public class e_2 {
    /** AdRequest.Builder; a() builds. */
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
