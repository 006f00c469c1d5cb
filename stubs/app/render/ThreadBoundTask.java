// Stand-in for a library task that records the thread running it, then runs its work.
package app.render;

public class ThreadBoundTask {
    public Thread thread;
    public Runnable work;

    public static void bindThread(ThreadBoundTask task, Thread thread) {
        task.thread = thread;
    }

    public void runTask() {
        if (work != null) {
            work.run();
        }
    }
}
