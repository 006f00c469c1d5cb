package christmas.photo.frame.christmasphotoframe.model;

import java.io.Serializable;

/**
 * One cross-promoted app, under the store server's JSON keys (/api/v3/trending_app): app_id is
 * the store link, icon a full URL, banner a file name under storage/.
 */
public class MoreAppItem implements Serializable {
    private String app_id;
    private String app_name;
    private String description;
    private String icon;
    private String banner;

    public String getApp_id() {
        return app_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }
}
