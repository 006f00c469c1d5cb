// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: Picasso's NetworkRequestHandler (retries while a network is connected).
package app.background;

import android.net.NetworkInfo;

public class ForceRetryCallback extends RetryCallback {
    @Override
    public boolean shouldRetry(NetworkInfo networkInfo) {
        return networkInfo == null || networkInfo.isConnected();
    }
}
