package listeners;

/**
 * Role the single-photo editor takes for its tool panels.
 */
public interface PanelListener {
}
