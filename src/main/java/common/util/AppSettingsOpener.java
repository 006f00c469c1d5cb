/*
 * Gathers static helpers for the editor screens, mostly thin wrappers over Android, Glide and
 * java.io calls. The three bitmap savers differ only in the format they choose, and all of them go
 * through one private writer that checks for null, creates missing parent folders and reports
 * success as a boolean. The folder, EXIF, image-loading, settings, layout and media-scan helpers
 * each stand alone and keep no state between calls.
 */
package common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import christmas.photo.frame.christmasphotoframe.callback.LoadCallback;

/**
 * File, bitmap and view helpers of the editor screens: saving bitmaps, folders, EXIF
 * orientation, image loading, the app's system settings page.
 */
public final class AppSettingsOpener {

    /** Writes PNG for a ".png" path, JPEG otherwise. Returns whether the file was written. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        // The extension test is made on the lowercased path, so "frame.PNG" becomes "frame.png"
        // and is saved as PNG. A null path picks JPEG here, and save then returns false.
        boolean png = path != null && path.toLowerCase().endsWith(".png");
        return save(bitmap, path, png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
    }

    public static boolean saveBitmapPng(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.PNG);
    }

    public static boolean saveBitmapJpg(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Returns false for a null bitmap or path and for any IOException; otherwise it returns what
     * Bitmap.compress reports.
     */
    private static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // A bare file name has no parent, so no folder is made for it. The result of mkdirs is
        // ignored: if the folder still cannot be made, opening the stream fails with a
        // FileNotFoundException, which the catch below turns into false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 matters only for JPEG, because PNG is lossless and ignores the quality
            // hint. The try-with-resources closes the stream on every path.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void createFolder(String path) {
        makeDirs(path);
    }

    public static void makeDirs(String path) {
        util.ViewUtils.prepareDirectory(null, path);
    }

    /** Deletes the files inside the folder; the folder itself stays. */
    public static void clearFolder(String path) {
        File[] files = new File(path).listFiles();
        // listFiles returns null when the path is not a readable directory, so a missing folder is
        // a no-op.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A subfolder is emptied first because File.delete fails on a directory that is
                // not empty; the subfolder itself is then deleted on the next line. Failed deletes
                // are ignored.
                clearFolder(file.getAbsolutePath());
            }
            file.delete();
        }
    }

    /** Turns the bitmap upright by the EXIF orientation of the file it was decoded from. */
    public static Bitmap fixOrientation(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return bitmap;
        }
        try {
            // An image with no orientation tag reads as ORIENTATION_NORMAL. An unreadable file
            // goes to the catch, which hands back the bitmap unchanged.
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            return util.ViewUtils.applyExifOrientation(bitmap, orientation);
        } catch (IOException e) {
            return bitmap;
        }
    }

    /**
     * Gives the same result as fixOrientation.
     */
    public static Bitmap adjustBitmap(Bitmap bitmap, String path) {
        return fixOrientation(bitmap, path);
    }

    /** Loads the url into the view; the callback's onComplete runs once loading has ended. */
    public static void loadImage(Context context, ImageView imageView, String url, final LoadCallback callback) {
        // The request is tied to the lifecycle of the given context. Both handlers return false so
        // that Glide still puts the image, or its failure handling, into the view. The callback
        // runs on either outcome and is not null-checked.
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onComplete();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onComplete();
                return false;
            }
        }).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    public static void openAppSettings(Activity activity, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI selects which app's details page the system opens.
        intent.setData(Uri.fromParts("package", packageName, null));
        activity.startActivity(intent);
    }

    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Only the same listener instance that was added earlier is removed.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static int getSdkVersion() {
        // Returns the same value as getSdkInt.
        return Build.VERSION.SDK_INT;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static DisplayMetrics getDisplayMetrics() {
        // These are the metrics of the system resources, not of any activity's own context.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static void setViewSize(View view, int width, int height) {
        // The view must already have layout params, which is normally true once it is inflated or
        // added to a parent; the sizes are in pixels. setLayoutParams triggers a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Lets the gallery see the saved file. */
    public static void scanMediaFile(Context context, String path) {
        // The broadcast asks the media scanner to index this one file so that it shows up in the
        // gallery.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }
}
