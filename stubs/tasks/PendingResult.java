// Stand-in for a Play services Task as Crashlytics' queue uses it (renamed internal): already
// complete; a continuation is not run, since no crash report is made here.
package tasks;

import java.util.concurrent.Executor;

public final class PendingResult {
    public PendingResult continueWith(Executor executor, Object continuation) {
        return new PendingResult();
    }
}
