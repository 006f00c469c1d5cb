package billing;

import java.util.List;

/**
 * Stand-in for the Play Billing library's product details answer listener
 * (ProductDetailsResponseListener): the result and the details of the products asked for.
 */
public interface ProductDetailsListener {
    void onProductDetailsResponse(DrawStyle result, List products);
}
