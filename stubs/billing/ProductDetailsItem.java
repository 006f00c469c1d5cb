// Stand-in for the Google Play Billing library's ProductDetails as the app reads it: the product id, its
// subscription offers (offers) and its one-time offer (getOfferDetails). The billing stand-in builds
// one for each product a details query asks for.
package billing;

import java.util.List;

public class ProductDetailsItem {
    public final String productId;
    public List offers;
    public OneTimeOffer oneTimeOffer;

    public ProductDetailsItem(String productId) {
        this.productId = productId;
    }

    public String getIdentifier() {
        return this.productId;
    }

    public OneTimeOffer getOfferDetails() {
        return this.oneTimeOffer;
    }

    /** The one-time purchase offer and its token. */
    public static class OneTimeOffer {
        public String token;
    }
}
