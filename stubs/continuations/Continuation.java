/*
 * Stand-in for androidx.datastore and kotlinx.coroutines flow internals (under the names the app's
 * merged holder uses). Only the members called, in their plainest form: no coroutine machinery.
 */
package continuations;

/** kotlin.coroutines.Continuation. */
public interface Continuation extends kotlin.coroutines.Continuation {
}
