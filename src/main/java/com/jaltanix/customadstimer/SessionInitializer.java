/*
 * Starts session handling by attaching a SessionCallback to the session's task;
 * TaskExecutors.MAIN_THREAD makes it run on the main thread once the task completes. Session
 * events are ignored.
 */
package com.jaltanix.customadstimer;

import com.google.android.gms.tasks.TaskExecutors;
import session.SessionCallback;
import session.SessionEvent;
import session.SessionListener;
import session.SessionManager;

public final class SessionInitializer implements SessionListener {
    public final SessionManager session;

    @Override
    public final void start() {
        session.getTask().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new SessionCallback(session));
    }

    @Override
    public final void onSessionEvent(SessionEvent sessionEvent) {
    }

    public SessionInitializer(SessionManager session) {
        this.session = session;
    }
}
