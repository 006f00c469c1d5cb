package app.media;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.view.View;

/**
 * Small media helpers of the editor: cursor columns, a view snapshot and the step after an image
 * is saved.
 */
public final class MediaUtils {
    /**
     * The index of the named column; a name the cursor lacks is also looked up quoted in
     * backticks, as Room's generated queries name them.
     */
    public static int columnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    /** Draws the view at its current size into a new bitmap. */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Makes the saved image visible to the gallery and other apps. */
    public static void afterImageSaved(Activity activity, String path) {
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
    }
}
