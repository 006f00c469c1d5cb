package listeners;

/**
 * Role the single-photo editor takes for tool clicks.
 */
public interface ToolClickListener {
}
