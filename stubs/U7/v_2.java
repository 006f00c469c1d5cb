// Stands in for kotlinx.coroutines' CoroutineScope factory (renamed library internal).
package U7;

public final class v_2 {
    public static Z7.e_2 a(Object context) {
        return new Z7.e_2(context);
    }

    /** async: runs the block on a background thread; the result is the task's future. */
    public static com.google.common.util.concurrent.ListenableFuture b(Z7.e_2 scope, java.util.concurrent.Callable block) {
        com.google.common.util.concurrent.ListenableFutureTask task = com.google.common.util.concurrent.ListenableFutureTask.create(block);
        new Thread(task).start();
        return task;
    }
}
