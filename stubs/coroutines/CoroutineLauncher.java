// Stand-in for kotlinx.coroutines' CoroutineScope(context) and launch { block }, under the name
// the app's merged classes use. No coroutine machinery here: a launched block runs at once on
// the calling thread.
package coroutines;

import app.execution.ExecutionContext;
import session.SessionClient;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Object scopeFor(SessionClient client) {
        return client;
    }

    public static Object scopeOf(ExecutionContext context) {
        return context;
    }

    public static void launch(Object scope, Runnable block) {
        block.run();
    }
}
