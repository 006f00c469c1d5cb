package play;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

/**
 * Stand-in for the remote config fetch task (a gms Task) under the name the code uses: it has
 * already failed, so failure listeners run (on their executor) and success listeners never do.
 */
public class PlayTask {
    private final Exception exception;

    private PlayTask(Exception exception) {
        this.exception = exception;
    }

    public static PlayTask failed(Exception exception) {
        return new PlayTask(exception);
    }

    public PlayTask addSuccessListener(Executor executor, Runnable listener) {
        return this;
    }

    public PlayTask addFailureListener(Executor executor, final OnFailureListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(exception);
            }
        });
        return this;
    }
}
