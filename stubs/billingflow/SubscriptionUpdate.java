// Stand-in for the Google Play Billing library's BillingFlowParams.SubscriptionUpdateParams (an empty
// update: no old purchase is replaced).
package billingflow;

public class SubscriptionUpdate {
    public final int replacementMode;

    public SubscriptionUpdate(int replacementMode) {
        this.replacementMode = replacementMode;
    }
}
