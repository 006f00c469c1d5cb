// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: the configuration flags the
// background and upload steps read.
package app.sticker.overlay;

public final class Config {
    public static final ConfigFlag RECORD_SESSION_FIRST = new ConfigFlag("measurement.session_stitching_token_enabled", Boolean.FALSE);
    public static final ConfigFlag REPORT_BACKGROUND_STATE = new ConfigFlag("measurement.client.ad_impression.dev", Boolean.FALSE);
    public static final ConfigFlag TRIGGER_URI_MAX_AGE = new ConfigFlag("measurement.upload.max_trigger_uris_age", Long.valueOf(2592000000L));
}
