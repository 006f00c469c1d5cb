// Stand-in for the measurement SDK's internal worker the app receiver hands its task to: the task
// runs on a background thread.
package overlay;

public class PhotoLoadCallback {
    public void load(Runnable task) {
        new Thread(task, "Measurement Worker").start();
    }
}
