package com.jaltanix.customadstimer.models;

import e6.b_2;

/**
 * There are no setters. Until assigned, timer is 0 and the string fields are null.
 */
public class AdTimerIdsModel {

    @b_2("placement_type")
    String placementType;

    @b_2("timer")
    int timer ;

    @b_2("ad_id_1")
    String adId1 ;

    @b_2("ad_id_2")
    String adId2 ;

    @b_2("ad_id_3")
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
