/*
 * Stand-in for the Google User Messaging Platform (UMP) consent SDK (obfuscated names as the app
 * uses them), which is not served here. Consent is "not required": the stored status stays
 * NOT_REQUIRED (1) and no consent form is ever shown.
 */
package G4;

/** ConsentForm.OnConsentFormDismissedListener. */
public interface c_2 {
    void onConsentFormDismissed(g_2 formError);
}
