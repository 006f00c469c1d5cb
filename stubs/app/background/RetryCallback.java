// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: Picasso's RequestHandler, as far as retries go.
package app.background;

import android.net.NetworkInfo;

public class RetryCallback {
    public boolean shouldRetry(NetworkInfo networkInfo) {
        return false;
    }
}
