// Stand-in for Retrofit's callback that completes a call's future (renamed): kind 5 completes the
// body future.
package futures;

import http.CallFuture;

public class ActionCallback {
    public final CallFuture future;
    public final int kind;

    public ActionCallback(CallFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    public void onResponse(Object body) {
        future.complete(body);
    }

    public void onFailure(Throwable error) {
        future.completeExceptionally(error);
    }
}
