package listeners;

/**
 * Role the single-photo editor takes for editor state changes.
 */
public interface StateListener {
}
