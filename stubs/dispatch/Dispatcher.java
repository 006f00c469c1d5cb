/*
 * Stand-in for Dagger/Hilt provider internals (under the names the app's merged holder uses). Only
 * the members called.
 */
package dispatch;

/** The coroutine dispatcher module's default dispatcher value. */
public final class Dispatcher {
}
