package christmas.photo.frame.christmasphotoframe.adutils;

import android.content.Context;

/**
 * Ad unit ids and ad network choice of the ui screens. No ad network is served in this build:
 * the ids stay empty and the network is none, so every screen takes its no-ad path.
 */
public class AdConfig {
    public static String adNetwork = "";
    public static String adNetworkPriority = "";
    public static String bannerType = "";

    public static String saveAdUnitId = "";
    public static String adPrimaryId = "";
    public static String adSecondaryId = "";
    public static String adTertiaryId = "";
    public static String primaryAdUnit = "";
    public static String secondaryAdUnit = "";
    public static String tertiaryAdUnit = "";
    public static String bannerUnitId = "";
    public static String bannerBackupUnitId = "";
    public static String homeNativeId = "";
    public static String homeNativeBackupId = "";
    public static String homeNativeAltId = "";
    public static String homeInterstitialId = "";
    public static String homeInterstitialBackupId = "";
    public static String homeInterstitialAltId = "";
    public static String pickerInterstitialId = "";
    public static String pickerInterstitialBackupId = "";
    public static String pickerInterstitialAltId = "";
    public static String popupNativeIdPrimary = "";
    public static String popupNativeIdSecondary = "";
    public static String popupNativeIdTertiary = "";
    public static String nativeIdPrimary = "";
    public static String nativeIdSecondary = "";
    public static String nativeIdTertiary = "";
    public static String interstitialIdPrimary = "";
    public static String interstitialIdSecondary = "";
    public static String interstitialIdTertiary = "";

    /** Loads the ad settings; with no ad network served there is nothing to load. */
    public static void init(Context context, boolean reload) {
    }

    public static void initAds(Context context, boolean reload) {
        init(context, reload);
    }

    public static void initialize(Context context, boolean reload) {
        init(context, reload);
    }

    public static void loadAdSettings(Context context, boolean reload) {
        init(context, reload);
    }
}
