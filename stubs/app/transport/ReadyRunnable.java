// Stand-in for a gRPC-java internal: the runnable that tells the call listener the call
// is ready; with no remote call here it does nothing.
package app.transport;

public final class ReadyRunnable implements Runnable {
    public final Object listener;

    public ReadyRunnable(Object listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
