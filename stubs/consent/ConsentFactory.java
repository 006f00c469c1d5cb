/*
 * Stand-in for Dagger/Hilt provider internals (under the names the app's merged holder uses). Only
 * the members called.
 */
package consent;

import dispatch.Dispatcher;
import holders.ObjectHolder;

/** The object the provider creates from its holder and dispatcher. */
public final class ConsentFactory {
    public final ObjectHolder holder;
    public final Dispatcher dispatcher;

    public ConsentFactory(ObjectHolder holder, Dispatcher dispatcher) {
        this.holder = holder;
        this.dispatcher = dispatcher;
    }
}
