// Stand-in for datatransport runtime factories built from two providers (library internal,
// renamed).
package factories;

import app.provider.Provider;

public final class ComposedFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ComposedFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return second.get();
    }
}
