/*
 * Acts as a media scanner client whose connect and scan-complete callbacks do nothing; the int
 * passed in is only stored in kind.
 */
package app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {

    public final int kind;

    public MediaScanListener(int i) {
        kind = i;
    }

    @Override
    public final void onMediaScannerConnected() {
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
