/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import android.util.LruCache;

/** The cache's entries by key, bounded by their bitmaps' byte size. */
public class m_2 extends LruCache<String, n_2> {
    public m_2(int maxBytes) {
        super(Math.max(1, maxBytes));
    }

    @Override
    protected int sizeOf(String key, n_2 value) {
        return value.a.getByteCount();
    }
}
