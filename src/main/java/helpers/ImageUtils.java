package helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Loads the picture a filter entry names: a path inside the app's assets, or else a file path.
 * Returns null when neither can be read.
 */
public final class ImageUtils {

    public static Bitmap loadBitmap(Context context, String path) {
        try {
            InputStream stream = context.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            return bitmap;
        } catch (Exception e) {
            return BitmapFactory.decodeFile(path);
        }
    }
}
