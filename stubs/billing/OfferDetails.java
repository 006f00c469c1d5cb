// Stand-in for the Google Play Billing library's ProductDetails.SubscriptionOfferDetails: its offer token.
package billing;

public class OfferDetails {
    public final String offerToken;

    public OfferDetails(String offerToken) {
        this.offerToken = offerToken;
    }
}
