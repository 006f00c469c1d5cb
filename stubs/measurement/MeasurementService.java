package measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Analytics for Firebase (play-services-measurement) internal service
 * object: its host, a worker-thread check and the scheduler that runs posted work.
 */
public class MeasurementService {
    public MeasurementHost host;
    private final Scheduler scheduler = new Scheduler();

    public Scheduler getScheduler() {
        return this.scheduler;
    }

    public void checkWorkerThread() {
    }

    /** Runs posted work later on the main looper. */
    public static class Scheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void post(Runnable runnable) {
            this.handler.post(runnable);
        }
    }
}
