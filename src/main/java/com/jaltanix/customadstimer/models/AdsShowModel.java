/*
 * Gson-mapped placement setting whose JSON keys come from the annotations; a missing show_ad key
 * leaves showAd false.
 */
package com.jaltanix.customadstimer.models;

import com.google.gson.annotations.SerializedName;

public class AdsShowModel {

    @SerializedName("placement_name")
    String placementName;

    @SerializedName("show_ad")
    boolean showAd;

    @SerializedName("custom_inter_ad_url")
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
