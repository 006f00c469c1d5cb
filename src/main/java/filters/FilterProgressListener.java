package filters;

/**
 * Role the single-photo editor takes for filter strength changes.
 */
public interface FilterProgressListener {
}
