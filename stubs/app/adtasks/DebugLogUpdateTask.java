/*
 * Stand-in for the Google Mobile Ads SDK's internal task that asks the ad server whether debug
 * logging may be switched on ("AdDebugLogUpdater"). There is no ad server here: submit() hands
 * back an already finished future whose answer is "not enabled", and the flag is left off.
 */
package app.adtasks;

import android.content.Context;

import app.futures.ResultFuture;

import java.util.concurrent.TimeUnit;

public final class DebugLogUpdateTask {
    public final Context context;

    public DebugLogUpdateTask(Context context) {
        this.context = context;
    }

    public ResultFuture<Boolean> submit() {
        return new ResultFuture<Boolean>() {
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            public boolean isCancelled() {
                return false;
            }

            public boolean isDone() {
                return true;
            }

            public Boolean get() {
                return Boolean.FALSE;
            }

            public Boolean get(long timeout, TimeUnit unit) {
                return Boolean.FALSE;
            }
        };
    }
}
