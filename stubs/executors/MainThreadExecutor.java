package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the HTTP library's response delivery executor (Volley's ExecutorDelivery posts
 * through a Handler; the executor itself is not public) under the name the code uses: runs each
 * delivery on the main looper.
 */
public class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
