// Stand-in for the measurement SDK's internal task (kind 9: fetch the attribution triggers) that
// its app receiver queues; with no measurement service here there is nothing to fetch.
package tasks;

public class ModeRunnable implements Runnable {
    public final int kind;
    public Object owner;

    public ModeRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
