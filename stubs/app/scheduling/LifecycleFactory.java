// Stand-in for the datatransport runtime's uploader factory (library internal, renamed).
package app.scheduling;

import app.provider.Provider;

public final class LifecycleFactory implements Provider {
    public final Object[] parts;

    public LifecycleFactory(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return null;
    }
}
