/*
 * Stand-in for an image-loader library internal (Picasso's, renamed; inlined by the collage's photo
 * loading in ImageLoadRunnable), under the name the code uses. Together these classes load a
 * local photo on a small thread pool, fit it into the requested square, cache it by key and hand it
 * to the waiting collector on the main thread.
 */
package H6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/** The fetcher: decodes the photo a request names, sampled down near the requested size. */
public class t_2 {
    public final Context context;

    public t_2(Context context) {
        this.context = context;
    }

    public Bitmap load(A_2 request) throws java.io.IOException {
        Uri uri = request.uri;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(uri, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = request.config != null ? request.config : Bitmap.Config.ARGB_8888;
        int sample = 1;
        if (request.a() && bounds.outWidth > 0 && bounds.outHeight > 0) {
            while (bounds.outWidth / (sample * 2) >= request.targetWidth && bounds.outHeight / (sample * 2) >= request.targetHeight) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        Bitmap bitmap = decode(uri, options);
        if (bitmap == null || !request.a()) {
            return bitmap;
        }
        // Center inside: the whole picture fits the target box, keeping its shape.
        float scale = Math.min(request.targetWidth / (float) bitmap.getWidth(), request.targetHeight / (float) bitmap.getHeight());
        if (!request.centerInside || scale >= 1.0f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws java.io.IOException {
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            return BitmapFactory.decodeFile(path, options);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
