package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the gms tasks main-thread executor (TaskExecutors.MAIN_THREAD) under the name the
 * code uses: runs each task on the main looper, in order.
 */
public class SerialExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
