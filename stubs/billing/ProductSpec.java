/*
 * Stand-in for the Google Play Billing library's QueryProductDetailsParams.Product, under the name
 * the app uses: one product id with its product type ("subs", "inapp"), as the builder
 * (app.editor.ContentHolder kind 6: primary = id, secondary = type) checked them.
 */
package billing;

import app.editor.ContentHolder;

public final class ProductSpec {
    public final String productId;
    public final String productType;

    public ProductSpec(ContentHolder builder) {
        this.productId = (String) builder.primary;
        this.productType = (String) builder.secondary;
    }
}
