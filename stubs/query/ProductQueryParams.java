package query;

/**
 * Stand-in for the Play Billing library's product details query parameters
 * (QueryProductDetailsParams), built from the app's product list holder.
 */
public class ProductQueryParams {
    public final Object products;

    public ProductQueryParams(Object products) {
        this.products = products;
    }
}
