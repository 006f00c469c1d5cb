/*
 * Listener that billing tasks call on success, failure or retry.
 */
package app.callbacks;

public interface BillingCallback {

    void onSuccess2();
    void onFailure2();
    void onRetry();
}
