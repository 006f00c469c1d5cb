// Stand-in for the datatransport runtime's scheduler factory (library internal, renamed).
package app.scheduling;

import app.provider.Provider;

public final class SchedulerFactory implements Provider {
    public final Object[] parts;

    public SchedulerFactory(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return null;
    }
}
