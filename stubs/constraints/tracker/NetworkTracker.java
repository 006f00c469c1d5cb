// Stand-in for WorkManager's internal network state tracker (NetworkStateTracker, API 24+ form),
// which the copied NetworkStateCallback reports to: its state is whether a network is connected.
package constraints.tracker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import logging.Logger2;
import tasks.TaskExecutor;

public class NetworkTracker extends ConstraintTracker {
    public static final String TAG = Logger2.withPrefix("NetworkStateTracker");

    public final ConnectivityManager connectivityManager;
    public final NetworkStateCallback callback;

    public NetworkTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.callback = new NetworkStateCallback(this);
    }

    public Object currentNetworkState() {
        NetworkInfo info = this.connectivityManager.getActiveNetworkInfo();
        // The state here is only a connected flag, while WorkManager's tracker gives a
        // NetworkState that also holds validated, metered and not-roaming.
        return info != null && info.isConnected();
    }

    @Override
    public Object getState() {
        return currentNetworkState();
    }

    @Override
    public void startTracking() {
        Logger2.getInstance().debug(TAG, "Registering network callback");
        this.connectivityManager.registerDefaultNetworkCallback(this.callback);
    }

    @Override
    public void stopTracking() {
        Logger2.getInstance().debug(TAG, "Unregistering network callback");
        this.connectivityManager.unregisterNetworkCallback(this.callback);
    }
}
