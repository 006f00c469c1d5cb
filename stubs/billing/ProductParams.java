// Stand-in for the Google Play Billing library's BillingFlowParams.ProductDetailsParams: the product and
// the offer token taken from its builder.
package billing;

import app.editor.EditorDispatcher;

public class ProductParams {
    public final ProductDetailsItem product;
    public final String offerToken;

    public ProductParams(EditorDispatcher builder) {
        this.product = (ProductDetailsItem) builder.target;
        this.offerToken = (String) builder.holder;
    }
}
