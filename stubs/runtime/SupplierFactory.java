// Stand-in for a datatransport runtime factory (library internal, renamed): supplies a clock.
package runtime;

import app.provider.Provider;

public final class SupplierFactory implements Provider {
    public final int kind;

    public SupplierFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Long.valueOf(kind == 1 ? android.os.SystemClock.elapsedRealtime() : System.currentTimeMillis());
    }
}
