/*
 * Stand-in for androidx.datastore and kotlinx.coroutines flow internals (under the names the app's
 * merged holder uses). Only the members called, in their plainest form: no coroutine machinery.
 */
package transforms;

import flows.Flow;

/** The transform that collects a flow into the store. */
public final class CollectContinuation {
    public final Flow flow;
    public final Object continuation;

    public CollectContinuation(Flow flow, Object continuation) {
        this.flow = flow;
        this.continuation = continuation;
    }
}
