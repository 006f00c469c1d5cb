package app.transfer;

import app.download.DownloadCallback;

/**
 * A file transfer whose progress (bytes so far, total bytes) goes to progressListener while one
 * is set.
 */
public final class TransferTask {
    public DownloadCallback progressListener;
}
