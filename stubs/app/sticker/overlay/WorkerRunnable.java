// Stand-in for a Google Analytics for Firebase (play-services-measurement) internal: a job run on its own thread for
// its target (kind 3: the report controller's trigger registration, nothing to send here).
package app.sticker.overlay;

public class WorkerRunnable implements Runnable {
    public final int kind;
    public Object target;

    public WorkerRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
