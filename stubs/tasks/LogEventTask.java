package tasks;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Google Analytics for Firebase (play-services-measurement) internal runnable
 * that logs one event for an app id on the measurement worker. No measurement backend here: the
 * event is only written to the log.
 */
public class LogEventTask implements Runnable {
    private final Object listener;
    private final String appId;
    private final String name;
    private final Bundle bundle;

    public LogEventTask(Object listener, String appId, String name, Bundle bundle) {
        this.listener = listener;
        this.appId = appId;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        Log.d("FA", "Logging event " + this.name + " for " + this.appId);
    }
}
