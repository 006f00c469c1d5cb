/*
 * Callback run when the consent form is dismissed, receiving a FormError value.
 */
package app.consent;

public interface ConsentFormListener {

    void onConsentFormDismissed(FormError consentFormError);

}
