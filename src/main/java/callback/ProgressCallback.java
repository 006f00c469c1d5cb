package callback;

/**
 * Role the effect-screen unlock task takes for progress.
 */
public interface ProgressCallback {
    void onPreExecute();
}
