// Stand-in for datatransport's TransportContext: the backend an event goes to, its extras and its
// priority.
package app.runtime;

import java.util.Arrays;

import transport.BackendKey;

/**
 * A plain value class with a public constructor, whereas datatransport's TransportContext is built
 * through its builder.
 */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final BackendKey priority;

    public TransportContext(String backendName, byte[] extras, BackendKey priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public TransportContext withPriority(BackendKey priority) {
        return new TransportContext(this.backendName, this.extras, priority);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) o;
        return this.backendName.equals(that.backendName) && Arrays.equals(this.extras, that.extras) && this.priority == that.priority;
    }

    @Override
    public int hashCode() {
        return (this.backendName.hashCode() * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
    }
}
