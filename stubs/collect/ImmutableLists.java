// Stand-in for the billing library's ImmutableList.of (library internal, renamed).
package collect;

import com.google.android.gms.internal.play_billing.C_2;

import java.util.Collections;

public final class ImmutableLists {
    public static C_2 of(Object item) {
        return C_2.p(Collections.singletonList(item));
    }
}
