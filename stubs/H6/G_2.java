/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import android.graphics.Bitmap;

import christmas.photo.frame.christmasphotoframe.activities.BitmapCollector;

/** A pending load for one target (the collage's bitmap collector). */
public class G_2 {
    public final w_2 loader;
    public final Object target;
    public final A_2 request;
    public final String key;
    public volatile boolean cancelled;

    public G_2(w_2 loader, Object target, A_2 request, String key) {
        this.loader = loader;
        this.target = target;
        this.request = request;
        this.key = key;
    }

    void deliver(Bitmap bitmap) {
        ((BitmapCollector) target).onBitmapLoaded(bitmap);
    }
}
