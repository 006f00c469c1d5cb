package app.gl;

import org.wysaid.common.SharedContext;

/**
 * The one offscreen GL context the image filters run in: bind makes it current on the calling
 * thread before a filter handler is used, unbind lets it go afterwards.
 */
public final class GlEnvironment {
    private static GlEnvironment instance;

    private SharedContext context;

    private GlEnvironment() {
    }

    public static synchronized GlEnvironment getInstance() {
        if (instance == null) {
            instance = new GlEnvironment();
        }
        return instance;
    }

    public synchronized void bind() {
        if (context == null) {
            context = SharedContext.create();
        }
        context.makeCurrent();
    }

    public synchronized void unbind() {
        if (context != null) {
            context.release();
            context = null;
        }
    }
}
