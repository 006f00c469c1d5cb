/*
 * Stand-in for Google Mobile Ads SDK internals (obfuscated names as the app's merged classes use
 * them). No ad server exists here; these only let the copied ad code compile and run its
 * no-ad paths.
 */
package com.google.android.gms.internal.ads;

/** Ad web-view flags: zzd is the path of the ad data URL. */
public final class zzbed {
    public static final zzbcm<String> zzd = new zzbcm<>("gads:ad_data_url_path", "");
}
