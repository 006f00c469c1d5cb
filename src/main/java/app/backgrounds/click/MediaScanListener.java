/*
 * Receives media scanner completion callbacks and ignores them, using neither the scanned path nor
 * its uri.
 */
package app.backgrounds.click;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
   @Override
   public final void onScanCompleted(String path, Uri uri) {
   }
}
