package app.progress;

/**
 * Progress listener of a file download: the bytes received so far and the total size (-1 when
 * the server does not tell it).
 */
public interface StepCallback {
    void onProgress(long current, long total);
}
