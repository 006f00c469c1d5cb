package tasks;

/**
 * Step posted to the main thread by the eraser's fill task once a fill has been recorded
 * (kind 3). It carries no target: the erase view redraws from its own state (its updateOnly flag),
 * so the step only marks the hand-over to the main thread.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;

    public MainThreadTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
