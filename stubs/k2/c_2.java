// Stands in for the play-services coroutine bridge's completion listener (renamed library internal):
// resumes the waiting continuation with the task's result or its exception.
package k2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class c_2 implements OnCompleteListener {
    public final U7.f_2 continuation;
    public final int kind;

    public c_2(U7.f_2 continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resume(exception);
        } else {
            continuation.resume(task.isCanceled() ? null : task.getResult());
        }
    }
}
