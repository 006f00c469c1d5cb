// Stands in for the suspend block of androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures
// (renamed library internal): fetches the topics for the request through the topics manager.
package l0;

import java.util.concurrent.Callable;

public final class a_2 implements Callable {
    private final b_2 owner;

    private final n0.a_2 request;

    public a_2(b_2 owner, n0.a_2 request, Object continuation) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        return this.owner.a.a(this.request);
    }
}
