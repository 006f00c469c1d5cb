package play;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

/**
 * Stand-in for the remote config fetch task (a gms Task) under the name the code uses: it has
 * already ended, so the listeners of its outcome run (on their executor) and the others never do.
 */
public class PlayTask {
    private final Exception exception;

    private PlayTask(Exception exception) {
        this.exception = exception;
    }

    public static PlayTask failed(Exception exception) {
        return new PlayTask(exception);
    }

    public static PlayTask succeeded() {
        return new PlayTask(null);
    }

    public PlayTask addSuccessListener(Executor executor, Runnable listener) {
        if (exception == null) {
            executor.execute(listener);
        }
        return this;
    }

    public PlayTask addFailureListener(Executor executor, final OnFailureListener listener) {
        if (exception == null) {
            return this;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(exception);
            }
        });
        return this;
    }
}
