package listeners;

/**
 * Role the single-photo editor takes for progress reports.
 */
public interface ProgressCallback {
}
