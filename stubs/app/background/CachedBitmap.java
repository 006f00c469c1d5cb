// Stand-in for the image loader's internals (Picasso, copied into the app under these names), as the
// merged message handler's mode 0 and 1 use them. Only the members called.
// This one: a cached bitmap with its byte size.
package app.background;

import android.graphics.Bitmap;

public class CachedBitmap {
    public final Bitmap bitmap;
    public final int size;

    public CachedBitmap(Bitmap bitmap, int size) {
        this.bitmap = bitmap;
        this.size = size;
    }
}
