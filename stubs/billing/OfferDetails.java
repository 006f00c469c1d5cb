// Stand-in for the Google Play Billing library's ProductDetails.SubscriptionOfferDetails: its offer
// token and the price of its first pricing phase (formatted price, amount in micros, currency,
// billing period such as "P1W").
package billing;

public class OfferDetails {
    public final String offerToken;
    public String formattedPrice;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String billingPeriod;

    public OfferDetails(String offerToken) {
        this.offerToken = offerToken;
    }
}
