package app.ads2;

import java.util.concurrent.Executor;

/**
 * Stand-in for the direct executor androidx.privacysandbox's measurement wrapper hands to the
 * platform: it runs each callback on the calling thread.
 */
public final class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
