package billingparams;

import java.util.List;

/**
 * Two holders in one class, as the premium screen uses it:
 * - the purchase flow parameters handed to the billing client (launchPurchase): offer token flag,
 *   update parameters, extras and the product list;
 * - the plan shown on the premium screen (showProfile): its label, the yearly and monthly prices
 *   and which of the two the plan is.
 */
public class SubscriptionConfig {
    public boolean hasOfferToken;
    public Object updateParams;
    public List extraList;
    public Object productList;

    public Object label;
    public Object yearlyPrice;
    public Object monthlyPrice;
    public boolean isYearly;

    public SubscriptionConfig() {
    }

    public SubscriptionConfig(String label, String yearlyPrice, String monthlyPrice, boolean isYearly) {
        this.label = label;
        this.yearlyPrice = yearlyPrice;
        this.monthlyPrice = monthlyPrice;
        this.isYearly = isYearly;
    }
}
