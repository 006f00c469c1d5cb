// Stand-in for Picasso's LruCache (library internal, renamed): a bitmap cache of maxSize bytes.
package app.background;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxSize) {
        super(maxSize > 0 ? maxSize : 1);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getAllocationByteCount();
    }
}
