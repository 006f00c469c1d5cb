package app.components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Firebase components internal lazy set: providers wait in pending until the
 * set is resolved, after which their values go straight into resolved.
 */
public class PendingList {
    public final Set pending = Collections.newSetFromMap(new ConcurrentHashMap());
    public volatile Set resolved = null;
}
