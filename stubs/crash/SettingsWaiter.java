// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (renamed internal): the stand-in
// tasks are always complete.
package crash;

import tasks.PendingResult;

public final class SettingsWaiter {
    public static Object waitFor(PendingResult task) throws Exception {
        return null;
    }
}
