package listeners;

/**
 * Role the single-photo editor takes for tool changes.
 */
public interface ToolListener {
}
