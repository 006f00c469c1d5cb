// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: Picasso's LruCache of bitmaps, sized in bytes.
package app.background;

import android.util.LruCache;

public class BitmapLruCache extends LruCache<String, CachedBitmap> {
    public BitmapLruCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, CachedBitmap value) {
        return value.size;
    }
}
