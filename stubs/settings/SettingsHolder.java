// Stand-in for Crashlytics' internal serial task queue (renamed).
package settings;

import java.util.concurrent.Executor;

import tasks.PendingResult;

public final class SettingsHolder {
    public final Object lock = new Object();
    public PendingResult task = new PendingResult();
    public final Executor executor = Runnable::run;
}
