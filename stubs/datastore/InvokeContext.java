/*
 * Stand-in for androidx.datastore and kotlinx.coroutines flow internals (under the names the app's
 * merged holder uses). Only the members called, in their plainest form: no coroutine machinery.
 */
package datastore;

/** The value a suspend invocation gets (its result so far). */
public final class InvokeContext {
    public final Object value;

    public InvokeContext(Object value) {
        this.value = value;
    }
}
