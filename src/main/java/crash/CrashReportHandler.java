package crash;

import android.app.Activity;
import android.util.Log;

/**
 * Default handler for uncaught exceptions, installed by the effect screens (kind 1): the error is
 * logged and the screen that installed it is closed, so a failed effect on a background thread (for
 * example an out-of-memory bitmap) returns the user to the screen before it. An exception on the
 * main thread ends the process.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Activity activity;
    public final int kind;

    public CrashReportHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashReportHandler", "uncaught exception in " + thread.getName(), throwable);
        if (this.kind == 1) {
            this.activity.finish();
        }
        if (thread == android.os.Looper.getMainLooper().getThread()) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
}
