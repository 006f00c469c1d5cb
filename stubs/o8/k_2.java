// Stand-in for Retrofit's ExecutorCallbackCall: a call whose callbacks run on the given executor.
package o8;

import java.util.concurrent.Executor;

public final class k_2 implements w_2 {
    public final Executor callbackExecutor;
    public final w_2 delegate;

    public k_2(Executor callbackExecutor, w_2 delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }
}
