/*
 * Stand-in for the Google Play Billing library's immutable list factory (ImmutableList.of), under
 * the name the app uses. The list it gives is the library's immutable list (play_billing C_2).
 */
package product;

import com.google.android.gms.internal.play_billing.C_2;

import java.util.Collections;

public final class ProductListFactory {
    private ProductListFactory() {
    }

    /** An immutable list holding the one element. */
    public static C_2 of(Object element) {
        return C_2.p(Collections.singletonList(element));
    }
}
