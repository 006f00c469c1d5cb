package app.download;

/**
 * Told once when an image download (ImageDownloadTask) reaches 100 percent.
 */
public interface DownloadCallback {
    void onComplete();

    /** Bytes received so far of the total; transfers that report progress call it. */
    default void onDownloadProgress(long done, long total) {
    }
}
