package app.consent;

/**
 * Single callback that receives the error when a consent info update fails.
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateFailure(FormError formError);

    /** Told when the update has succeeded; listeners that only hear failures ignore it. */
    default void onConsentInfoUpdateSuccess() {
    }
}
