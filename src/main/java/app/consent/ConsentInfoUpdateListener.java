package app.consent;

/**
 * Single callback told when a consent info update has succeeded.
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateSuccess();
}
