// Stand-in for datatransport runtime factories (library internal, renamed): kind 1 the scheduler
// config from its parts, kind 0 the runtime from backend, scheduler and lifecycle.
package runtime;

import app.provider.Provider;
import app.transport.SchedulerProvider;

public final class ProviderSet implements SchedulerProvider {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ProviderSet(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return first instanceof Provider ? ((Provider) first).get() : first;
    }
}
