package listeners;

/**
 * Role the single-photo editor takes for tool selection.
 */
public interface ToolSelectionListener {
}
