package app.inject;

/**
 * Stand-in for the Firebase components internal deferred handler interface: called with the
 * provider once a deferred component becomes available.
 */
public interface DeferredListener {
    void onAvailable(Provider provider);
}
