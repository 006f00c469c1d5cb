package com.jaltanix.customadstimer.models;

import e6.b_2;

/**
 * Read-only model. Until assigned, showAd is false and both strings are null.
 */
public class AdsShowModel {

    @b_2("placement_name")
    String placementName;

    @b_2("show_ad")
    boolean showAd;

    @b_2("custom_inter_ad_url")
    String customInterAdUrl ;

    public String getCustomInterAdUrl() {
        return customInterAdUrl;
    }

    public String getPlacementName() {
        return placementName;
    }

    public boolean isShowAd() {
        return showAd;
    }
}
