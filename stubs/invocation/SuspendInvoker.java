/*
 * Stand-in for androidx.datastore and kotlinx.coroutines flow internals (under the names the app's
 * merged holder uses). Only the members called, in their plainest form: no coroutine machinery.
 */
package invocation;

import datastore.InvokeContext;

/** A suspend lambda's invokeSuspend. */
public interface SuspendInvoker {
    Object invokeSuspend(InvokeContext context);
}
