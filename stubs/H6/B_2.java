/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

/** A request being built (RequestCreator): its loader a and data b; c numbers the requests. */
public class B_2 {
    public static final AtomicInteger c = new AtomicInteger();
    public final w_2 a;
    public final z_2 b;

    public B_2(w_2 loader, Uri uri) {
        this.a = loader;
        this.b = new z_2(uri);
    }
}
