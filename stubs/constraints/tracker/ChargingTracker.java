// Stand-in for WorkManager's internal BatteryChargingTracker: its state is whether the device is
// charging, read from the sticky battery broadcast and then from charging broadcasts.
package constraints.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import tasks.TaskExecutor;

public class ChargingTracker extends BroadcastReceiverConstraintTracker {
    public ChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getState() {
        Intent intent = this.appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return Boolean.FALSE;
        }
        // This stub has only WorkManager's API 23+ form, while below API 23 the library reads
        // EXTRA_PLUGGED and listens for power connected and disconnected instead.
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BatteryManager.ACTION_CHARGING);
        filter.addAction(BatteryManager.ACTION_DISCHARGING);
        return filter;
    }

    @Override
    public void onBroadcastReceived(Intent intent) {
        String action = intent.getAction();
        if (BatteryManager.ACTION_CHARGING.equals(action)) {
            setState(Boolean.TRUE);
        } else if (BatteryManager.ACTION_DISCHARGING.equals(action)) {
            setState(Boolean.FALSE);
        }
    }
}
