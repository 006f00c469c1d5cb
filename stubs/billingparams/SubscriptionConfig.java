package billingparams;

import java.util.List;

/**
 * Stand-in for the Play Billing library's purchase flow parameters (BillingFlowParams): the
 * fields the app fills.
 */
public class SubscriptionConfig {
    public boolean hasOfferToken;
    public Object updateParams;
    public List extraList;
    public Object productList;
}
