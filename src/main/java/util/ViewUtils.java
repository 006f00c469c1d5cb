/*
 * Helpers for unit conversion, bitmap scaling, decoding, masking, tinting, EXIF rotation and file
 * copying. One piece of state is shared: loadScaledBitmap records each bitmap it decodes in
 * scaledResources by resource id, and releaseBitmap drops that entry, so the two go in pairs.
 * mergeBitmaps and tintBitmap draw into a new ARGB_8888 bitmap and leave their inputs unchanged.
 */
package util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Bitmap, file and size helpers.
 */
public final class ViewUtils {

    /**
     * Holds a strong reference per resource id; loading the same id again replaces the entry, and
     * each entry stays until releaseBitmap.
     */
    private static final HashMap<Integer, Bitmap> scaledResources = new HashMap<>();

    public static int dpToPx(Context context, float dp) {
        // Rounded to the nearest pixel, e.g. 10dp at density 2.75 is 27.5, giving 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /** Scales to fit within maxWidth x maxHeight, keeping the aspect ratio. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The smaller ratio decides, so both sides fit: 4000x3000 into 1000x1000 gives ratio 0.25
        // and 1000x750; smaller bitmaps are scaled up the same way.
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // At least 1, so a very thin bitmap never asks for a zero-sized result.
        int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Decodes a drawable resource, subsampled to about reqWidth x reqHeight; kept until released. */
    public static Bitmap loadScaledBitmap(Context context, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        int sample = 1;
        // Sample stays a power of two and doubles only while both halved sides still reach the
        // request: 4000x3000 for 1000x1000 stops at 2, because 4 would give a height of 750, so
        // 2000x1500 is decoded.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        scaledResources.put(resId, bitmap);
        return bitmap;
    }

    /** Drops the reference that loadScaledBitmap keeps to the resource's bitmap. */
    public static void releaseBitmap(Context context, int resId) {
        scaledResources.remove(resId);
    }

    /** Keeps the photo where the mask is opaque. */
    public static Bitmap mergeBitmaps(Bitmap photo, Bitmap mask) {
        Bitmap result = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(photo, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the photo's pixels weighted by the mask's alpha; the mask is drawn unscaled
        // at the origin, so it lines up only when the sizes match.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, paint);
        return result;
    }

    /** Paints the bitmap's opaque parts in color. */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps each pixel's alpha and replaces its colour with color.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** Turns the bitmap upright for an EXIF orientation; gives the same bitmap when nothing changes. */
    public static Bitmap applyExifOrientation(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            // Cases 2 to 8 follow the EXIF orientation values: mirrors, 180 degrees, and the
            // 90-degree turns with or without a mirror; 1 and unknown values fall to default.
            case 2:
                matrix.setScale(-1, 1);
                break;
            case 3:
                matrix.setRotate(180);
                break;
            case 4:
                matrix.setScale(1, -1);
                break;
            case 5:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case 6:
                matrix.setRotate(90);
                break;
            case 7:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case 8:
                matrix.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        // Filtering is on, and the 90-degree cases swap width and height in the new bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Decodes the image at uri; null when it is not an image, IOException when it cannot be read. */
    public static Bitmap decodeBitmap(Context context, Uri uri) throws IOException {
        // The stream is closed either way; decodeStream gives null for data it cannot decode.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The file path behind uri, or null when the provider gives none. */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other schemes ask the provider for the DATA column; any failure of the query counts as
        // no path.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public static void copyFile(String sourcePath, String targetPath) throws IOException {
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(targetPath)) {
            // Copies in 8 KB chunks; the target is created or overwritten, and both streams are
            // closed even on error.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    public static void prepareDirectory(Context context, String path) {
        // Creates any missing parent folders too; an existing folder is left as it is.
        new File(path).mkdirs();
    }
}
