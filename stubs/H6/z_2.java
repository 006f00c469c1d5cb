/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import android.graphics.Bitmap;
import android.net.Uri;

/** What a request is being built with: uri a, target size b x c, center-inside d, config e, priority f. */
public class z_2 {
    public Uri a;
    public int b;
    public int c;
    public boolean d;
    public Bitmap.Config e;
    public int f;

    public z_2(Uri uri) {
        this.a = uri;
    }
}
