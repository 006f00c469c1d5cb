package lifecycle;

/**
 * A component told when it starts.
 */
public interface Lifecycle {
    void onStart();
}
