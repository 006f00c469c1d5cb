/*
 * Scan-completion listener whose onScanCompleted has only an empty default branch, so a finished
 * scan triggers no action for any kind. The kind passed to the constructor is stored but does not
 * change the behaviour.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int kind;

    public MediaScanListener(int i) { this.kind = i; }

    private void onScanSucceeded(String path, Uri uri) {
        switch (kind) {}
    }

    private void onScanFailed(String path, Uri uri) {
        switch (kind) {}
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        switch (this.kind) {

            default:
        }
    }
}
