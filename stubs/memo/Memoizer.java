// Stand-in for dagger.internal.DoubleCheck (library internal, renamed): a provider that asks its
// source once.
package memo;

import app.provider.Provider;

public final class Memoizer implements Provider {
    private final Provider source;
    private Object value;
    private boolean done;

    private Memoizer(Provider source) {
        this.source = source;
    }

    public static Provider memoize(Provider source) {
        return source instanceof Memoizer ? source : new Memoizer(source);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
