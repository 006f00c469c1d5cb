/*
 * Network callback that, when a network's capabilities change or a network is lost, has the
 * tracker recompute its current network state and passes the result to setState, which notifies
 * listeners only if the value changed.
 */
package constraints.tracker;

import logging.Logger2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkTracker tracker;

    public NetworkStateCallback(NetworkTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        Logger2 logger2 = Logger2.getInstance();
        String str = NetworkTracker.TAG;
        logger2.debug(str, "Network capabilities changed: " + capabilities);
        // The state is recomputed by the tracker rather than read from the capabilities passed in.
        tracker.setState(NetworkStateCallback.this.tracker.currentNetworkState());
    }

    @Override
    public final void onLost(Network network) {
        Logger2.getInstance().debug(NetworkTracker.TAG, "Network connection lost");
        tracker.setState(NetworkStateCallback.this.tracker.currentNetworkState());
    }
}
