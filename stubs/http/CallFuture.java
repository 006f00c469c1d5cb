// Stand-in for Retrofit's cancelling CompletableFuture of a call: cancelling it leaves the call
// alone here, since no call runs.
package http;

import java.util.concurrent.CompletableFuture;

public class CallFuture extends CompletableFuture {
    public final RemoteCall call;

    public CallFuture(RemoteCall call) {
        this.call = call;
    }
}
