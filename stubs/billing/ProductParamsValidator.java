// Stand-in for the Google Play Billing library's check run on each ProductDetailsParams of a flow: none
// may be null.
package billing;

import java.util.function.Consumer;

public class ProductParamsValidator implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
