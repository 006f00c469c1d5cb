// Stand-in for datatransport runtime context factories (library internal, renamed): kind 3 holds
// the context, the others derive from the wrapped factory.
package factories;

import app.provider.Provider;

public final class ContextFactory implements Provider {
    public final Object source;
    public final int kind;

    public ContextFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return source instanceof Provider ? ((Provider) source).get() : source;
    }
}
