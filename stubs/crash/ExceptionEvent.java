// Stand-in for Crashlytics' internal uncaught-exception job (renamed).
package crash;

import errors.UncaughtInfo;

public final class ExceptionEvent {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final UncaughtInfo info;

    public ExceptionEvent(CrashController controller, long timestamp, Throwable throwable, Thread thread, UncaughtInfo info) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.info = info;
    }
}
