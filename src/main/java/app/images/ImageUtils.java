package app.images;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Image helpers of the photo loader: the size that fits a box and the file path behind a Uri.
 */
public final class ImageUtils {
    /**
     * The size of a width x height image scaled down to fit a box x box square, keeping its
     * aspect ratio, in outWidth and outHeight. 4000x3000 in a 1000 box gives 1000x750.
     */
    public static BitmapFactory.Options fitOptions(int width, int height, int box) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        float scale = Math.min((float) box / width, (float) box / height);
        options.outWidth = Math.round(width * scale);
        options.outHeight = Math.round(height * scale);
        return options;
    }

    /**
     * The file path of the Uri: a file Uri's own path, else the media store's data column (null
     * when the provider has none).
     */
    public static String resolvePath(Activity activity, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int index = cursor.getColumnIndex("_data");
            return index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : null;
        } finally {
            cursor.close();
        }
    }
}
