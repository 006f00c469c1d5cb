package billing;

/**
 * Stand-in for the Play Billing library's connection listener (BillingClientStateListener).
 */
public interface BillingStateListener {
    void onBillingSetupFinished(DrawStyle result);

    void onBillingServiceDisconnected();
}
