/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/** The loader (Picasso): shared instance i, main handler h, cache c, stats d. */
public class w_2 {
    public static volatile w_2 i;
    public static final u_2 h = new u_2();

    public final Context context;
    public final l_2 dispatcher;
    public final H0.k_2 c;
    public final E_2 d;
    /** The action waiting for each target; a newer request for a target replaces the older. */
    public final Map<Object, G_2> targets = new WeakHashMap<>();

    public w_2(Context context, l_2 dispatcher, H0.k_2 cache, E_2 stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.c = cache;
        this.d = stats;
    }

    /** Cancels what is pending for the target. */
    public void a(Object target) {
        G_2 action = targets.remove(target);
        if (action != null) {
            action.cancelled = true;
        }
    }

    /** Queues the action, replacing one pending for the same target. */
    public void c(G_2 action) {
        a(action.target);
        targets.put(action.target, action);
        dispatcher.submit(action);
    }

    void complete(G_2 action, android.graphics.Bitmap bitmap) {
        if (action.cancelled || targets.get(action.target) != action) {
            return;
        }
        targets.remove(action.target);
        if (bitmap != null) {
            action.deliver(bitmap);
        }
    }
}
