package listeners;

/**
 * Role the single-photo editor takes as host of its panels.
 */
public interface ActivityListener {
}
