// Stand-in for a library-internal cancelable task (renamed): runs, reports whether it holds
// anything, and makes its handle.
package handlers;

public interface Cancelable extends Runnable {
    boolean isEmpty();

    handling.Handler createHandle();
}
