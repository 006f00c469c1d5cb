package christmas.photo.frame.christmasphotoframe.model;

import com.google.gson.annotations.SerializedName;

/**
 * One cross-promoted app from the store server: banner (path under storage/), icon URL, name,
 * description and the store link.
 */
public class AllAppData {
    @SerializedName("app_id")
    private String appId;
    @SerializedName("app_name")
    private String appName;
    private String description;
    private String icon;
    private String banner;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getBanner() {
        return banner;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
