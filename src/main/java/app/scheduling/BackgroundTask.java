/*
 * Runs one of two jobs picked by the kind field, casting its untyped fields to the types that job
 * needs. For kind 0 it runs a DeferredTask under the scheduler's TaskGuard, then either schedules
 * the transport context at once when a network is connected or runs a RewardTask under the same
 * guard. A RetryableException re-dispatches the context with the attempt number raised by one, and
 * the onDone callback runs however that branch ends. Any other kind treats target as a
 * StickerView2, may swap in a new bitmap, reapplies the color filter and shuts down the
 * ExecutorService held in onDone.
 */
package app.scheduling;

import app.backgrounds.click.DeferredTask;
import app.editor.StickerView2;
import app.editor.adapter.RewardTask;
import app.guard.RetryableException;
import app.guard.TaskGuard;
import app.runtime.TransportContext;
import app.wrapper.ClockStore;
import app.wrapper.SQLiteEventStore;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.ExecutorService;

    /**
     * Every field is set once by the constructor, and its meaning depends on kind, so the casts in
     * run only succeed when callers pair kind with matching object types.
     */
    public final class BackgroundTask implements Runnable {
        public final Object target;
        public final int kind;
        public final Object onDone;
        public final Object data;
        /**
         * Attempt number for kind 0; for any other kind it is the second argument handed to
         * applyColorFilter.
         */
        public final int retries;

        /**
         * The argument order (target, data, retries, onDone, kind) differs from the field order,
         * so callers must pass onDone fourth and kind last.
         */
        public BackgroundTask(Object target,  Object data, int retries, Object onDone, int kind) {
            this.kind = kind;
            this.target = target;
            this.data = data;
            this.retries = retries;
            this.onDone = onDone;
        }

        @Override
        public final void run() {
            switch (kind) {
                case 0: {
                    TransportContext transportContext = (TransportContext) this.data;
                    int attemptNumber = this.retries;
                    Runnable callback = (Runnable) this.onDone;
                    SchedulerContext schedulerContext = (SchedulerContext) this.target;

                    TaskGuard guard = schedulerContext.taskGuard;
                    // A RetryableException from any guarded step skips the rest of the block and
                    // goes to the re-dispatch below instead of propagating.
                    try {
                        ClockStore eventStore = schedulerContext.clockStore;
                        eventStore.getClass(); // just for null check

                        // The DeferredTask is built on the clock store and run through the guard
                        // before connectivity is checked, so it runs on both the online and the
                        // offline path.
                        DeferredTask task = new DeferredTask(eventStore, 29);
                        ((SQLiteEventStore) guard).runGuarded(task);

                        ConnectivityManager connectivityManager =
                                (ConnectivityManager) schedulerContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);

                        // Upload right away when a network is connected
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        // A null NetworkInfo means there is no active network, which is treated
                        // the same as a disconnected one.
                        boolean shouldUpload = networkInfo != null && networkInfo.isConnected();

                        if (shouldUpload) {
                            schedulerContext.scheduleBackgroundTask(transportContext, attemptNumber);
                        } else {
                            // Offline path: the RewardTask gets the same context and attempt
                            // number and runs under the guard instead of scheduling right away.
                            RewardTask queryTask = new RewardTask(schedulerContext, transportContext, attemptNumber);
                            ((SQLiteEventStore) guard).runGuarded(queryTask);
                        }
                    } catch (RetryableException e) {
                        // Retries with the attempt number incremented; for example a failure on
                        // attempt 2 re-dispatches as attempt 3, with the flag passed as false.
                        schedulerContext.dispatcher.dispatch(transportContext, attemptNumber + 1, false);
                    } finally {
                        // Runs in finally, so the callback fires after success, after a retry
                        // dispatch, and when any other exception escapes.
                        callback.run();
                    }
                    return;
                }

                default: {
                    StickerView2 stickerView2 = (StickerView2) this.target;
                    Bitmap filteredbitmap = (Bitmap) this.data;
                    // A null bitmap keeps the view's existing originalBitmap, so the filter is
                    // simply reapplied to the current image.
                    if (filteredbitmap != null) {
                        stickerView2.originalBitmap = filteredbitmap;
                    }
                    stickerView2.applyColorFilter(stickerView2.originalBitmap, this.retries);
                    ExecutorService executorService = (ExecutorService) this.onDone;
                    // Called only after the filter is applied; shutdownNow interrupts running work
                    // and drops anything still queued on that executor.
                    executorService.shutdownNow();
                    return;
                }
            }
        }
    }
