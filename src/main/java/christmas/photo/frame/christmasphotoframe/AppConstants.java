/*
 * Holds configuration as static fields that are all set once, when the class is first used. Stored
 * remote values are read through stored(), and each base address copies domain at that moment. A
 * caller builds a file address by formatting a path pattern with a number, plus a folder name for
 * frames, and appending the result to one of those bases. The class holds no instances and no
 * methods besides stored().
 */
package christmas.photo.frame.christmasphotoframe;

import utils.ViewUtils;

/**
 * Settings keys, counts and content-server paths of the editor screens. The counts start at the
 * defaults the splash falls back to and are replaced by the remote values; every address is the
 * stored remote "domain" (the content server) followed by its file layout, as in FrameUtils.
 */
public final class AppConstants {
    /**
     * Names of the stored settings; stored() looks up the domain, own-app and privacy-policy
     * entries while the class loads.
     */
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_DOMAIN = "domain";
    public static final String KEY_PRIVACY_POLICY = "privacy_policy";
    public static final String KEY_UPDATE_APP = "update_app";
    public static final String KEY_ADS_DATA = "ads_data";
    public static final String KEY_OWN_APP_URL = "own_app_url";
    public static final String KEY_BORDER_COUNT = "border_count";
    public static final String KEY_OVERLAY_COUNT = "overlay_count";
    public static final String KEY_TEXTURE_COUNT = "texture_count";
    public static final String KEY_FILMY_OVERLAY_COUNT = "filmy_overlay_count";
    public static final String KEY_FILTER_COUNT = "filter_count";
    public static final String KEY_SCRATCHES_COUNT = "scratches_count";

    /**
     * Not final, so each count can be replaced at run time after these values are set.
     */
    public static int borderCount = 45;
    public static int overlayCount = 25;
    public static int textureCount = 23;
    public static int filmyOverlayCount = 65;
    public static int filterCount = 10;
    public static int scratchesCount = 50;

    /**
     * Static fields initialise in textual order, so these must stay above every field built from
     * domain; moved lower, those fields would read null. Each one is "" when ViewUtils.preferences
     * is still null at first use or the key is unset.
     */
    public static String domain = stored(KEY_DOMAIN);
    public static String ownAppUrl = stored(KEY_OWN_APP_URL);
    public static String privacyPolicyUrl = stored(KEY_PRIVACY_POLICY);

    /** Frame files: folder name and 1-based number. */
    public static String FRAME_BASE_URL = domain;
    /**
     * These copy domain's value at class load, so assigning domain later leaves them unchanged.
     */
    public static String BASE_URL = domain;
    public static String basePath = domain;
    /**
     * For example, String.format(FRAME_FILE_FORMAT, "Snow", 3) gives "/Frame/Snow/3.webp", which
     * is appended to a base such as FRAME_BASE_URL.
     */
    public static final String FRAME_FILE_FORMAT = "/Frame/%s/%d.webp";
    public static final String FRAME_THUMB_FORMAT = "/Frame_thumb/%s/%d.webp";
    public static final String IMAGE_PATH_FORMAT = "/Frame/%s/%d.webp";
    public static final String PREVIEW_PATH_FORMAT = "/Frame_thumb/%s/%d.webp";
    public static final String frameFormat = "/Frame/%s/%d.webp";
    public static final String frameThumbFormat = "/Frame_thumb/%s/%d.webp";

    /** Effect files and their thumbnails: 1-based number. */
    public static String assetBasePath = domain;
    public static String resourcePrefix = domain;
    public static String overlayPathPrefix = domain;
    public static String thumbnailUrlPrefix = domain;
    public static final String filterPathFormat = "/filter/%d.webp";
    public static final String filterThumbFormat = "/filter_thumb/%d.webp";
    public static final String overlayPathFormat = "/overlays/%d.webp";
    public static final String overlayFileFormat = "/overlay_thumb/%d.webp";
    public static final String filmyPathFormat = "/filmyoverlay/%d.webp";
    public static final String thumbnailUrlSuffix = "/filmyoverlay_thumb/%d.webp";
    public static final String scratchPathFormat = "/scratches/%d.webp";
    public static final String scratchNameFormat = "/scratches_thumb/%d.webp";
    /**
     * Already starts with domain, so only the number is formatted in; with 2 it ends in
     * "/uploads/bg/background2.png".
     */
    public static String backgroundUrlFormat = domain + "/uploads/bg/background%d.png";

    public static String API_BASE_URL = domain + "/api/";
    public static String PRIVACY_POLICY_URL = privacyPolicyUrl;

    private AppConstants() {
    }

    /**
     * Gives "" rather than null for an absent key, so string building with the result never prints
     * "null".
     */
    private static String stored(String key) {
        return ViewUtils.preferences == null ? "" : ViewUtils.preferences.getString(key, "");
    }
}
