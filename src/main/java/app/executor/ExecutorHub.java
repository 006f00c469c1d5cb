package app.executor;

import consent.EditorTouchListener;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import utils.ViewUtils;

/**
 * Holds a fixed pool of four worker threads and a main-thread {@link android.os.Handler}.
 */
public final class ExecutorHub extends ViewUtils {

    public final Object lock = new Object();

    public volatile android.os.Handler mainHandler;

    /**
     * Exactly four worker threads, made by the given factory; extra tasks wait in the queue.
     */
    public final ExecutorService workerPool = Executors.newFixedThreadPool(4, new EditorTouchListener());

    /**
     * Creates an asynchronous Handler for the given looper, falling back to a plain one
     * where the asynchronous form cannot be created.
     */
    public static android.os.Handler createHandler(android.os.Looper looper) {
        // createAsync exists from API level 28 on. Messages from an asynchronous handler are not
        // held back by synchronization barriers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.os.Handler.createAsync(looper);
        } else {
            // Before API level 28 the asynchronous constructor is hidden, so it is reached by reflection.
            try {
                Class[] paramTypes = {
                        android.os.Looper.class,
                        android.os.Handler.Callback.class,
                        boolean.class
                };
                java.lang.reflect.Constructor<android.os.Handler> ctor = android.os.Handler.class.getDeclaredConstructor(paramTypes);
                // A null callback, with true selecting the asynchronous form.
                return ctor.newInstance(looper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // Fall back to a plain Handler
                return new android.os.Handler(looper);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Fall back to a plain Handler
                return new android.os.Handler(looper);
            }
        }
    }
}
