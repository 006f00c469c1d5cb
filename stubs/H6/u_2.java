/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler results are delivered on. */
public class u_2 extends Handler {
    public u_2() {
        super(Looper.getMainLooper());
    }
}
