// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: Picasso's memory cache, which holds its LruCache.
package cache;

import app.background.BitmapLruCache;

public class MemoryCache {
    public final Object lruCache;

    public MemoryCache(int maxBytes) {
        this.lruCache = new BitmapLruCache(maxBytes);
    }
}
