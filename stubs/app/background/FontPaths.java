// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: Picasso's BitmapHunter (the job that loads one key for its requests).
package app.background;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.concurrent.Future;

public class FontPaths implements Runnable {
    public final EditorTouchListener owner;
    public final String key;
    public final RetryCallback callback;
    public final Object payload;
    public FrameClickListener primaryRequest;
    public ArrayList extraRequests;
    public Bitmap result;
    public Future future;
    public int retriesLeft;
    public int flags;

    public FontPaths(EditorTouchListener owner, String key, RetryCallback callback, Object payload, FrameClickListener primaryRequest) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
        this.payload = payload;
        this.primaryRequest = primaryRequest;
    }

    /** Detaches a request from this job. */
    public void addRequest(FrameClickListener request) {
        if (primaryRequest == request) {
            primaryRequest = null;
        } else if (extraRequests != null) {
            extraRequests.remove(request);
        }
        if (isDone() && future != null) {
            future.cancel(false);
        }
    }

    /** True when no request is left on this job. */
    public boolean isDone() {
        return primaryRequest == null && (extraRequests == null || extraRequests.isEmpty());
    }

    @Override
    public void run() {
        // No loader runs here; the job ends without a bitmap.
    }
}
