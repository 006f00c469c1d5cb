/*
 * Gson fills these package-private fields by reflection from the JSON keys named in each
 * SerializedName. There are no setters, and a missing key leaves null, or 0 for timer.
 */
package com.jaltanix.customadstimer.models;

import com.google.gson.annotations.SerializedName;

public class AdTimerIdsModel {

    @SerializedName("placement_type")
    String placementType;

    @SerializedName("timer")
    int timer ;

    @SerializedName("ad_id_1")
    String adId1 ;

    @SerializedName("ad_id_2")
    String adId2 ;

    @SerializedName("ad_id_3")
    String adId3 ;

    public String getAdId1() {
        return adId1;
    }

    public String getAdId2() {
        return adId2;
    }

    public String getAdId3() {
        return adId3;
    }

    public String getPlacementType() {
        return placementType;
    }

    public int getTimer() {
        return timer;
    }
}
