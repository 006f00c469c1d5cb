/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H0;

import android.content.Context;

/** The memory cache (about a 1/n share of the app's memory), its entries in n. */
public class k_2 {
    public final H6.m_2 n;

    public k_2(Context context, int share) {
        long max = Runtime.getRuntime().maxMemory() / Math.max(1, share);
        this.n = new H6.m_2((int) Math.min(Integer.MAX_VALUE, max));
    }
}
