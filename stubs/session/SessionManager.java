// Stand-in for a Play services session holder (under the name the app's copied classes use): the task that
// completes when the session is ready. There is no session service here, so the task never completes.
package session;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionManager {
    private final TaskCompletionSource source = new TaskCompletionSource();

    public final Task getTask() {
        return this.source.getTask();
    }
}
