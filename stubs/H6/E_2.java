/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Counts cache hits (message 0) and misses (message 1) on its handler b. */
public class E_2 {
    public final H0.k_2 cache;
    public int hits;
    public int misses;
    public final Handler b = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                hits++;
            } else {
                misses++;
            }
        }
    };

    public E_2(H0.k_2 cache) {
        this.cache = cache;
    }
}
