/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import android.content.Context;

import christmas.photo.frame.christmasphotoframe.MainApplication;

/** The application context the loader is built with (the library's provider-held context). */
public final class PicassoProvider {
    public static Context context = MainApplication.getInstance();
}
