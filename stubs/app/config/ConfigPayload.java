package app.config;

import org.json.JSONObject;

/**
 * Stand-in for the Firebase Remote Config internal config container as the personalization
 * logger reads it: the personalization metadata and the activated config values.
 */
public class ConfigPayload {
    public JSONObject interstitialConfig = new JSONObject();
    public JSONObject armConfig = new JSONObject();
}
