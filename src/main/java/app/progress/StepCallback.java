package app.progress;

/**
 * Download progress listener: bytes received so far and the total (-1 when the server sends no
 * length).
 */
public interface StepCallback {
    void onProgress(long current, long total);
}
