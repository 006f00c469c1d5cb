package app.inject;

/**
 * Stand-in for the Firebase components internal provider interface: supplies a component
 * instance on demand.
 */
public interface Provider {
    Object get();
}
