/*
 * Stand-in for Firebase Crashlytics internals (under the names the app's merged adapter uses).
 * There is no report backend here: nothing is sent.
 */
package crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** The controller: its report coordinator and worker; a report task ends at once. */
public class CrashReportController {
    public final Coordinator reportCoordinator = new Coordinator();
    public final Worker worker = new Worker();

    public static Task startReportTask(CrashReportController controller) {
        return Tasks.forResult(null);
    }

    public static class Coordinator {
        public Task sendReports(Executor executor, Object settings) {
            return Tasks.forResult(null);
        }
    }

    public static class Worker {
        public final Executor executor = Runnable::run;
    }
}
