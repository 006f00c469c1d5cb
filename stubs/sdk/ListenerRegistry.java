package sdk;

import java.util.LinkedHashSet;

/**
 * Stand-in for Firebase Remote Config's real-time update handler: the set of update listeners.
 * No server pushes updates here, so a change of listeners starts nothing.
 */
public class ListenerRegistry {
    public final LinkedHashSet listeners = new LinkedHashSet();

    public synchronized void onListenersChanged() {
    }
}
