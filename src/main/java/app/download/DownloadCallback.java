package app.download;

/**
 * Told once when an image download (ImageDownloadTask) reaches 100 percent.
 */
public interface DownloadCallback {
    void onComplete();
}
