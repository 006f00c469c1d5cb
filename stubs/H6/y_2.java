/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The worker pool; queued loads run by priority. */
public class y_2 extends ThreadPoolExecutor {
    public y_2(int core, int max, long keepAlive, TimeUnit unit, PriorityBlockingQueue queue, ThreadFactory factory) {
        super(core, max, keepAlive, unit, queue, factory);
    }
}
