package com.jaltanix.customadstimer.models;

import e6.b_2;

/**
 * Field names differ from the annotated keys: mediaURL is annotated "ad_image" and redirectLink
 * "click_link". Search by key, not by field name. adType is 0 when unset.
 */
public class CustomAdModel {

    @b_2("ad_image")
    String mediaURL;

    @b_2("icon")
    String iconURL;

    @b_2("title")
    String adTitle ;

    @b_2("description")
    String adDescription ;

    @b_2("button_text")
    String buttonText ;

    @b_2("ad_type")
    int adType;

    @b_2("click_link")
    String redirectLink;

    public String getAdDescription() {
        return adDescription;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public int getAdType() {
        return adType;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public String getRedirectLink() {
        return redirectLink;
    }
}
