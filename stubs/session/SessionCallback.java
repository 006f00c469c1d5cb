// Stand-in for a Play services session-ready callback (under the name the app's copied classes use):
// registered on the session's task; with no session service there is nothing to hand on.
package session;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SessionCallback implements OnCompleteListener {
    private final SessionManager session;

    public SessionCallback(SessionManager session) {
        this.session = session;
    }

    @Override
    public final void onComplete(Task task) {
    }
}
