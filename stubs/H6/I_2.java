/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import java.util.concurrent.ThreadFactory;

/** Makes the loader's background worker threads. */
public class I_2 implements ThreadFactory {
    public final int kind;

    public I_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
