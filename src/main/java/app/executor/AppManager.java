package app.executor;

import config.ConfigHolder;

import utils.ViewUtils;

/**
 * Lazily created singleton that holds the shared {@link ExecutorHub}.
 * <p>
 * Follows the Double-Checked Locking pattern for thread-safe creation without
 * hot-path synchronization overhead.
 */
public final class AppManager extends ViewUtils {
    public static volatile AppManager instance;

    public ExecutorHub executorHub;

    /**
     * Retrieves the globally unique instance of {@link AppManager}.
     */
    public static AppManager getInstance() {
        // The unlocked first check keeps the common path free of locking. The second check under
        // the lock stops two threads from both creating a manager.
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    AppManager mgr = new AppManager();
                    mgr.executorHub = new ExecutorHub();
                    // Published only after executorHub is set, so a volatile read here never sees
                    // a manager without its hub.
                    instance = mgr;
                }
            }
        }
        return instance;
    }

    public static final ConfigHolder sharedConfig = new ConfigHolder(2);

}
