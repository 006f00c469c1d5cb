/*
 * Stand-in for kotlinx.coroutines internals (under the name the app's merged classes use). No
 * coroutine machinery here: a launched block runs at once on the calling thread.
 */
package app.coroutines;

import app.execution.ExecutionContext;

/** CoroutineScope(context) and launch { block }. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Object scopeOf(ExecutionContext context) {
        return context;
    }

    public static void launch(Object scope, Runnable block) {
        block.run();
    }
}
