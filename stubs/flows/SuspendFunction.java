/*
 * Stand-in for androidx.datastore and kotlinx.coroutines flow internals (under the names the app's
 * merged holder uses). Only the members called, in their plainest form: no coroutine machinery.
 */
package flows;

import datastore.InvokeContext;

/** A suspend function with its invoke. */
public interface SuspendFunction {
    Object invoke(InvokeContext context);
}
