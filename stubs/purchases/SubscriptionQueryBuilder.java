package purchases;

/**
 * Stand-in for the Play Billing library's purchase query parameters (QueryPurchasesParams and its
 * builder): the product type, "inapp" or "subs".
 */
public class SubscriptionQueryBuilder {
    public String productType;

    public SubscriptionQueryBuilder build() {
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        SubscriptionQueryBuilder params = new SubscriptionQueryBuilder();
        params.productType = productType;
        return params;
    }
}
