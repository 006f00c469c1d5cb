// Stands in for the renamed direct executor of the play-services coroutine bridge: runs the task inline.
package d8;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public static final a_2 n = new a_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
