// Stands in for androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapter (renamed library
// internal): the deferred result as a ListenableFuture (here the deferred already is one).
package O3;

import com.google.common.util.concurrent.ListenableFuture;

public final class a_2 {
    public static ListenableFuture a(ListenableFuture deferred) {
        return deferred;
    }
}
