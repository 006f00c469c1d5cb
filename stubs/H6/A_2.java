/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import android.graphics.Bitmap;
import android.net.Uri;

/** A built request. */
public class A_2 {
    public final Uri uri;
    public final int targetWidth;
    public final int targetHeight;
    public final boolean centerInside;
    public final Bitmap.Config config;
    public final int priority;

    public A_2(Uri uri, int targetWidth, int targetHeight, boolean centerInside, Bitmap.Config config, int priority) {
        this.uri = uri;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.centerInside = centerInside;
        this.config = config;
        this.priority = priority;
    }

    /** Whether a target size was asked for. */
    public boolean a() {
        return targetWidth != 0 || targetHeight != 0;
    }
}
