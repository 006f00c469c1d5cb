/*
 * Ties constraint tracking to a broadcast receiver: startTracking registers the tracker's receiver
 * with the application context, using whatever intent filter the subclass supplies, and
 * stopTracking unregisters that same receiver. Subclasses supply the filter and handle each
 * delivered intent in onBroadcastReceived.
 */
package constraints.tracker;

import logging.Logger2;

import tasks.TaskExecutor;

import app.background.AppBroadcastReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public static final String TAG2 = Logger2.withPrefix("BrdcstRcvrCnstrntTrckr");

    /**
     * Each tracker owns a single receiver, so the object registered in startTracking is the one
     * unregistered in stopTracking.
     */
    public final AppBroadcastReceiver receiver = new AppBroadcastReceiver(1, this, false);

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final void startTracking() {
        Logger2.getInstance().debug(TAG2,  this.getClass().getSimpleName() + ": registering receiver");
        // getIntentFilter is called again on every start, so a subclass may build a fresh filter
        // each time.
        IntentFilter orig = getIntentFilter();
        this.appContext.registerReceiver(this.receiver, orig);
    }

    @Override
    public final void stopTracking() {
        Logger2.getInstance().debug(TAG2,  this.getClass().getSimpleName() + ": unregistering receiver");
        this.appContext.unregisterReceiver(this.receiver);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceived(Intent intent);
}
