/*
 * Gson-mapped custom ad; the JSON keys come from the SerializedName values, not from the field
 * names.
 */
package com.jaltanix.customadstimer.models;

import com.google.gson.annotations.SerializedName;

public class CustomAdModel {

    @SerializedName("ad_image")
    String mediaURL;

    @SerializedName("icon")
    String iconURL;

    @SerializedName("title")
    String adTitle ;

    @SerializedName("description")
    String adDescription ;

    @SerializedName("button_text")
    String buttonText ;

    @SerializedName("ad_type")
    int adType;

    @SerializedName("click_link")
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
