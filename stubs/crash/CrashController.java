// Stand-in for Crashlytics' internal crash handler (renamed): no report is sent here.
package crash;

import settings.SettingsHolder;

public final class CrashController {
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();

    public static final class BackgroundWorker {
        public final SettingsHolder settingsHolder = new SettingsHolder();
    }
}
