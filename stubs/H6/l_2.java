/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import android.content.Context;
import android.graphics.Bitmap;

/** Runs each load on the pool, caches the result and posts it to the main thread. */
public class l_2 {
    public final Context context;
    public final y_2 executor;
    public final u_2 mainHandler;
    public final t_2 fetcher;
    public final H0.k_2 cache;
    public final E_2 stats;

    public l_2(Context context, y_2 executor, u_2 mainHandler, t_2 fetcher, H0.k_2 cache, E_2 stats) {
        this.context = context;
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.fetcher = fetcher;
        this.cache = cache;
        this.stats = stats;
    }

    public void submit(final G_2 action) {
        executor.execute(new Job(action));
    }

    /** A queued load; jobs of higher priority run first. */
    final class Job implements Runnable, Comparable<Job> {
        final G_2 action;

        Job(G_2 action) {
            this.action = action;
        }

        @Override
        public int compareTo(Job other) {
            return other.action.request.priority - action.request.priority;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            if (!action.cancelled) {
                try {
                    bitmap = fetcher.load(action.request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                cache.n.put(action.key, new n_2(bitmap));
            }
            final Bitmap result = bitmap;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    action.loader.complete(action, result);
                }
            });
        }
    }
}
