/*
 * Stand-in for Dagger/Hilt provider internals (under the names the app's merged holder uses). Only
 * the members called.
 */
package consent;

import dispatch.Dispatcher;

/** The module that provides the dispatcher. */
public final class ConsentSource {
    public static final Dispatcher dispatcher = new Dispatcher();

    private ConsentSource() {
    }
}
