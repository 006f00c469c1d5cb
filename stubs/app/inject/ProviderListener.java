package app.inject;

/**
 * Stand-in for the Firebase components internal handler of a deferred provider: told once the
 * provider becomes available.
 */
public interface ProviderListener {
    void onProvided(Provider provider);
}
