package callback;

/**
 * Receives the filter picked in a thumbnail list (the path or name of its preset).
 */
public interface FilterSelectListener {
    void applyFilter(String path);
}
