/*
 * Gathers static helpers for scaling, cropping, rotating, flipping and masking bitmaps, for
 * copying files, HTTP bodies and content URIs to disk, for tearing down views, for resolving
 * theme-aware attributes and for Volley response handling, next to abstract task and entry hooks
 * for a subclass. Most helpers stand alone. decodeSampledBitmap chains into copyUriToCache for
 * EXIF data and into rotateBitmap and flipBitmap, releaseView drives recycleView and
 * recycleViewGroup, and showPermissionDialog routes its confirm action to openAppSettings.
 * getDynamiteClassLoader keeps the thread and class loader it finds in static fields across calls
 * and runs synchronized on the class.
 */
package app.media;

import app.core.StreamUtils;

import christmas.photo.frame.christmasphotoframe.R;
import webview.compat.CompatAdapter;

import app.background.DynamiteThread;

import app.futures.ResultFuture;

import app.editor.adapter.ClickHandler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.internal.ads.zzben;
import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.measurement.N_2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.logging.Logger;

import app.editor.FrameImageTarget;
import app.editor.RefreshCallback;

import app.gradient.DialogDismissListener;

import app.fontpicker.ActionClickListener;

import app.poster.PhotoHelper;

import com.android.volley.Request;

import download.DownloadRequest;

import app.result.DownloadResult;


import app.ads.AdDebugSettings;
import app.ads.AdsLogger;

import app.adtasks.DebugLogUpdateTask;

import app.log.AppLog;

import androidx.appcompat.widget.TintTypedArray;

import app.res.CompatResources;

import com.android.volley.NetworkResponse;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;

import app.tasks.TaskFuture;
import app.tasks.TaskListener;
import app.tasks.TaskNode;

import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;
import okio.r_2;

/**
 * Abstract only because of the entry and task hooks declared further down; every helper is static
 * and needs no instance.
 */
public abstract class BitmapUtils {
    /**
     * Returns the paths of the directory's direct entries, files and subdirectories alike, in
     * listFiles order. When path is not a readable directory, listFiles yields null and the list
     * comes back empty. The contains check skips repeated paths at the cost of a linear scan per
     * entry.
     */
    public static ArrayList listFilePaths(String path) {
        ArrayList fileList = new ArrayList();
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!fileList.contains(file.getPath())) fileList.add(file.getPath());
            }
        }
        return fileList;
    }

    /**
     * Turns an expected entry count into a hash table capacity that stays under a 0.75 load
     * factor. Negative input is returned unchanged, counts below 3 just gain one, and from 1<<30
     * upward the result saturates at Integer.MAX_VALUE. Example: cap 12 gives 12 / 0.75 + 1 = 17.
     */
    public static int expandCapacity(int cap) {
        if (cap < 0) return cap;
        if (cap < 3) return cap + 1;
        return cap < (1 << 30) ? (int) (cap / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /**
     * The package is passed as a package-scheme URI built by Uri.fromParts, which is how the
     * application details screen identifies which app to show.
     */
    public static void openAppSettings(Context context, String packageName) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        context.startActivity(intent);
    }

    /**
     * Rotates the whole bitmap into a filtered new bitmap and leaves the source as it is. At 90 or
     * 270 degrees width and height swap, and other non-right angles enlarge the result to the
     * rotated bounding box.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Gives the angle in degrees of the line from pointer 1 to pointer 0, between -180 and 180, so
     * the event must hold at least two pointers. Example: pointer 0 at (10,10) and pointer 1 at
     * (0,0) give atan2(10,10) = 45 degrees.
     */
    public static float getRotationAngle(MotionEvent rotationEvent) {
        return (float) Math.toDegrees(Math.atan2(rotationEvent.getY(0) - rotationEvent.getY(1), rotationEvent.getX(0) - rotationEvent.getX(1)));
    }

    /**
     * Writes bitmap to filePath at quality 100, creating the parent directories first. The parent
     * is everything before the last slash, so filePath must contain one or substring throws before
     * the try. Returns false only when an exception is thrown while opening or compressing.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        boolean success;
        success = true;
        String path = filePath.substring(0, filePath.lastIndexOf("/"));
        File dirs = new File(path);
        if (!dirs.exists()) {

            dirs.mkdirs();

        }

        // Declared outside the try so the finally block can close whatever stream was opened. A
        // close failure is only printed and does not change the result.
        FileOutputStream outputStream = null;
        try {

            outputStream = new FileOutputStream(filePath);
            bitmap.compress(format, 100, outputStream);

        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * Streams the OkHttp response body into path/baseName in 2048-byte chunks, creating the folder
     * as needed and overwriting any existing file. Read or write errors propagate to the caller.
     * Failures while closing either stream are printed and swallowed, so they do not replace the
     * exception already in flight.
     */
    public static void downloadToFile(Response response, String path, String baseName) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];

        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            File file, folder = new File(path);
            if (!folder.exists()) folder.mkdirs();
            file = new File(folder, baseName);
            fos = new FileOutputStream(file);

            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();

        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fits bitmap into a roomWidth by roomHeight box. Null input returns null, and a non-positive
     * room side returns the bitmap itself. Oversized bitmaps are scaled and centre-cropped, while
     * undersized ones are stretched.
     */
    public static Bitmap scaleAndCrop(Bitmap bitmap, int roomWidth, int roomHeight) {
        if (bitmap == null) return null;
        if (roomWidth <= 0 || roomHeight <= 0) return bitmap;
        int bitWidth = bitmap.getWidth(), bitHeight = bitmap.getHeight();
        // Wider than the room. If the height already fits, only a centred horizontal crop is
        // taken, so the result can be shorter than roomHeight.
        if (bitWidth > roomWidth) {
            if (bitHeight <= roomHeight)
                return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - roomWidth) / 2, 0, roomWidth, bitHeight);
            // Both sides are too large. Scaling by the larger ratio makes one side match the room
            // exactly and the other overflow, and the overflow is cropped from the centre.
            // Example: 400x300 into 200x100 gives ratios 0.5 and 0.333, so it scales by 0.5 to
            // 200x150 and keeps rows 25 to 125.
            float widthScale = roomWidth * 1.0f / bitWidth, heightScale = roomHeight * 1.0f / bitHeight;
            if (widthScale > heightScale) {
                Matrix matrix = new Matrix();
                matrix.postScale(widthScale, widthScale);
                Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, bitWidth, bitHeight, matrix, true);
                if (temp == null) return bitmap; //保底代码
                return Bitmap.createBitmap(temp, 0, (temp.getHeight() - roomHeight) / 2, roomWidth, roomHeight);
            } else {
                // Here the height ratio is the larger or equal one, so the scaled height equals
                // roomHeight and the excess width is cropped evenly from both sides.
                Matrix matrix = new Matrix();
                matrix.postScale(heightScale, heightScale);
                Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, bitWidth, bitHeight, matrix, true);
                if (temp == null) return bitmap; //保底代码
                return Bitmap.createBitmap(temp, (temp.getWidth() - roomWidth) / 2, 0, roomWidth, roomHeight);
            }
        } else if (bitWidth > roomWidth) {
            return bitmap;
        } else {
            // Width fits. A too-tall bitmap gets a centred vertical crop at its own width.
            // Otherwise it is drawn onto a new room-sized bitmap with its full source rectangle
            // mapped to the whole room, which stretches it without keeping the aspect ratio.
            if (bitHeight > roomHeight)
                return Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() - roomHeight) / 2, bitWidth, roomHeight);
            Bitmap temp = Bitmap.createBitmap(roomWidth, roomHeight, bitmap.getConfig());
            Canvas canvas = new Canvas(temp);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, roomWidth, roomHeight), new Paint(Paint.ANTI_ALIAS_FLAG));
            return temp;
        }
    }

    /**
     * Shows a full-window promo dialog filled from four string resources. setCancelable(false)
     * stops the back key and outside touches from closing it.
     */
    public static void showInfoDialog(Activity act) {
        String string = act.getString(R.string.app_name);
        String string2 = act.getString(R.string.promo_game);
        String string3 = act.getString(R.string.cross_promo_install);
        String string4 = act.getString(R.string.cr_promo_desc);
        // Created before the finishing check; two of the click handlers below receive it.
        final CompatAdapter widgetDelegate = new CompatAdapter(act, false);
        // A finishing activity gets no dialog at all, since its window is on the way out.
        if (!act.isFinishing()) {
            final Dialog dialog = new Dialog(act);
            dialog.setContentView(R.layout.promoviewmarket);
            Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().getDecorView().setSystemUiVisibility(4098);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);
            TextView str3 = dialog.findViewById(R.id.btnPromoInstall);
            TextView str4 = dialog.findViewById(R.id.btnInfoName);
            TextView str5 = dialog.findViewById(R.id.textPromo2);
            TextView str6 = dialog.findViewById(R.id.textPromo1);
            ImageView imgPromo = dialog.findViewById(R.id.imgPromo);
            RelativeLayout parent = dialog.findViewById(R.id.mainbg);
            ConstraintLayout rel_info = dialog.findViewById(R.id.rel_info);
            // Both labels are marked selected, and TextView marquee scrolling only runs on
            // selected views when the layout enables it.
            str3.setSelected(true);
            str4.setSelected(true);
            // An empty description clears the text rather than hiding the view. The install and
            // name labels below are instead hidden with GONE when their string is empty.
            if (string4 != null && !string4.isEmpty()) {
                str5.setText(string4);
            } else {
                str5.setText("");
            }
            if (string2.isEmpty()) {
                str3.setVisibility(View.GONE);
            } else {
                str3.setText(string2);
            }
            if (string.isEmpty()) {
                str4.setVisibility(View.GONE);
            } else {
                str4.setText(string);
            }
            str6.setText(string3);
            // Each clickable area gets its own handler object. Every handler receives the dialog
            // except the one on rel_info, which gets only the constructor argument 0.
            parent.setOnClickListener(new DialogDismissListener(dialog, 6));
            rel_info.setOnClickListener(new ActionClickListener(0));
            imgPromo.setOnClickListener(new DialogDismissListener(dialog, 7));
            str3.setOnClickListener(new DialogDismissListener(dialog, widgetDelegate));
            str4.setOnClickListener(new ClickHandler(dialog, 2, widgetDelegate));
            // Window flag 8 is set just for the show() call and cleared immediately after it, so
            // it is in effect only while the window is being added.
            dialog.getWindow().setFlags(8, 8);
            dialog.show();
            dialog.getWindow().clearFlags(8);
        }
    }

    /**
     * Returns the straight-line distance between pointers 0 and 1, computed in double and narrowed
     * to float, so the event needs two pointers. Example: (0,0) and (3,4) give sqrt(9 + 16) = 5.
     */
    public static float getPointerDistance(MotionEvent motionEvent) {
        double dx = motionEvent.getX(0) - motionEvent.getX(1);
        double dy = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Tears down depth-first. Each child is stripped by recycleView and, if it is a group,
     * recursed into before this group detaches all its children. The child count is read once, so
     * nothing may be removed before removeAllViews, whose failures are swallowed.
     */
    public static void recycleViewGroup(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            recycleView(child);
            if (child instanceof ViewGroup) {
                recycleViewGroup((ViewGroup) child);
            }
        }
        try {
            viewGroup.removeAllViews();
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Clears the common listeners, then drops images and backgrounds. Each listener reset sits in
     * its own try, so one throwing setter does not stop the rest.
     */
    public static void recycleView(View view) {
        try {
            view.setOnClickListener(null);
        } catch (Throwable e) {
        }
        try {
            view.setOnCreateContextMenuListener(null);
        } catch (Throwable e) {
            e.getMessage();
        }

        try {
            view.setOnFocusChangeListener(null);
        } catch (Throwable e) {
            e.getMessage();
        }
        try {
            view.setOnKeyListener(null);
        } catch (Throwable e) {
            e.getMessage();
        }
        try {
            view.setOnLongClickListener(null);
        } catch (Throwable e) {
            e.getMessage();
        }
        try {
            view.setOnClickListener(null);
        } catch (Throwable e) {
            e.getMessage();
        }

        if (view != null) {
            // ImageViews lose both their image and their background. The background's callback is
            // detached first, so the drawable no longer points back at the view.
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                imageView.setImageDrawable(null);
                imageView.setImageBitmap(null);
                Drawable drawable = imageView.getBackground();
                if (drawable != null) {
                    drawable.setCallback(null);
                }
                imageView.setBackground(null);
            } else if (view instanceof WebView) {
                WebView webView = (WebView) view;
                webView.destroyDrawingCache();
                webView.destroy();
            } else {
                Drawable drawable = view.getBackground();
                if (drawable != null) {
                    drawable.setCallback(null);
                }
                view.setBackground(null);
            }
        }
    }

    /**
     * Cached result of getDynamiteClassLoader. It stays null, and the lookup repeats, until a
     * non-null context class loader has been read.
     */
    public static ClassLoader classLoader;
    /**
     * Loader thread found or started by getDynamiteClassLoader; once set, later calls skip the
     * thread-group search.
     */
    public static Thread loaderThread;
    public static WeakReference reference;

    /**
     * Returns the context class loader of a thread named GmsDynamite inside a group named
     * dynamiteLoader under the main thread's group, finding or creating both. The search also
     * locks Void.class, a monitor any other code in the process can take as well. Security
     * exceptions during the search or the read are logged and leave the result null.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        String threadName = "GmsDynamite";
        if (classLoader == null) {
            ClassLoader contextClassLoader = null;
            Thread thread = loaderThread;
            if (thread == null) {
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup == null) {
                    thread = null;
                } else {
                    synchronized (Void.class) {
                        String groupName = "dynamiteLoader";
                        try {
                            // Sized from activeGroupCount at this moment. enumerate fills at most
                            // that many slots and by default also descends into nested groups.
                            int activeGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(groups);
                            ThreadGroup loaderGroup = null;
                            for (int i = 0; i < activeGroupCount; i++) {
                                if (groupName.equals(groups[i].getName())) {
                                    loaderGroup = groups[i];
                                    break;
                                }
                            }
                            // With no group of that name, a new one is created under the main
                            // thread's group, so a later search finds it by name.
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(threadGroup, groupName);
                            }
                            int activeCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[activeCount];
                            loaderGroup.enumerate(threads);
                            for (int j = 0; j < activeCount; j++) {
                                if (threadName.equals(threads[j].getName())) {
                                    thread = threads[j];
                                    break;
                                }
                            }
                            // The new thread starts with a null context class loader, and that is
                            // what the read below returns unless DynamiteThread sets one itself.
                            if (thread == null) {
                                thread = new DynamiteThread(loaderGroup, threadName);
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }
                    }
                }
                loaderThread = thread;
            }
            // Reads through loaderThread while holding the thread's own monitor. thread and
            // loaderThread are the same object at this point, because the assignment above runs
            // whenever a search was made.
            if (thread != null) {
                synchronized (thread) {
                    try {
                        contextClassLoader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            classLoader = contextClassLoader;
        }
        return classLoader;
    }

    /**
     * Starts a debug-logging update only when the flag read from zzben.zza is true, the global
     * development settings value is non-zero and AdDebugSettings.enabled is still false. The
     * enabled flag is read under AdDebugSettings.lock. The submitted future is passed to zzcaq.zza
     * with a label, and a failed settings read is logged and ends the call.
     */
    public static void updateAdDebugLogging(Context context) {
        Object lock = AdDebugSettings.lock;

        if (((Boolean) zzben.zza.zze()).booleanValue()) {
            int developmentSettings;
            try {
                // The default 0 applies when the global setting is absent, which takes the
                // no-update path.
                developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                AdsLogger.error("Fail to determine debug setting.", e);
                return;
            }
            if (developmentSettings != 0) {
                boolean enabled;
                synchronized (AdDebugSettings.lock) {
                    enabled = AdDebugSettings.enabled;
                }

                if (enabled) return;
                ResultFuture future = new DebugLogUpdateTask(context).submit();
                AdsLogger.info("Updating ad debug logging enablement.");
                zzcaq.zza(future, "AdDebugLogUpdater.updateEnablement");
            }
        }
    }

    /**
     * Reads the EXIF orientation stored at imagePath and rotates through PhotoHelper only for the
     * three rotation values. Mirrored orientations come back unrotated, and an unreadable file
     * returns the input bitmap.
     */
    public static Bitmap fixExifOrientation(Bitmap bitmap, String imagePath) {
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return PhotoHelper.getInstance().rotateBitmap(bitmap, 90f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return PhotoHelper.getInstance().rotateBitmap(bitmap, 180f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return PhotoHelper.getInstance().rotateBitmap(bitmap, 270f);
            }
            // If orientation is neither 90, 180, nor 270, assume it's already in the correct orientation
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Tears down one view fully: recycleView on the view itself, then, for a group, the recursive
     * child teardown. Any throwable ends the call early without the System.gc() request, which is
     * only a hint to the runtime.
     */
    public static void releaseView(View view) {
        try {
            if (view != null) {
                recycleView(view);
                if (view instanceof ViewGroup) {
                    recycleViewGroup((ViewGroup) view);
                }
            }
        } catch (Throwable e) {
            e.getMessage();
            return;
        }
        System.gc();
    }

    public static Toast toast;

    /**
     * Copies the content behind uri into the app's files directory under its display name and
     * returns that path, or null when the copy fails. The query is expected to return at least one row.
     */
    public static String copyUriToCache(Context context, Uri uri) {
        String fileName = "";
        String fileSize = "";
        // The display name comes from the first row of the provider's OpenableColumns metadata.
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        fileName = returnCursor.getString(nameIndex);
        fileSize = Long.toString(returnCursor.getLong(sizeIndex));
        returnCursor.close();
        // Keep only the last path segment so the copy stays inside the files directory
        fileName = new File(fileName).getName();
        // Files with the same display name land on the same path, so a later copy overwrites an
        // earlier one.
        File file = new File(context.getFilesDir(), fileName);
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            int read = 0;
            // The buffer size is the stream's available() estimate capped at 1 MiB, and 1 MiB is
            // also used when the estimate is zero. Example: available() of 4096 gives a 4096-byte
            // buffer, and 5 MiB gives 1 MiB. The read loop copies the whole stream whatever the
            // buffer size.
            int maxBufferSize = 1024 * 1024;
            int bytesAvailable = inputStream.available();
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            if (bufferSize <= 0) {
                bufferSize = maxBufferSize;
            }
            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
        } catch (Exception e) {
            e.getMessage();
            // Any failure, including a null stream from the provider, returns null after the
            // message is read and discarded, and a partly written file may remain.
            return null;
        }
        return file.getPath();
    }

    /**
     * Does nothing below API 29; a failed copy throws IOException.
     */
    public static void copyUriToDirectory(FragmentActivity activity, Uri uri, File saveDirectory, final String fileName) throws IOException {
        if (Build.VERSION.SDK_INT >= 29) {
            // Try-with-resources closes the output file, then the input stream, then the
            // descriptor, in reverse order of opening.
            try (ParcelFileDescriptor parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(uri, "r", null);
                 FileInputStream inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                 FileOutputStream output = new FileOutputStream(new File(saveDirectory, fileName))) {
                StreamUtils.copy(inputStream, output);
            } catch (Exception e) {
                // Every failure, an IOException included, is wrapped in a new IOException, so
                // callers see the original only as the cause.
                throw new IOException(e);
            }
        }
    }

    /**
     * Copies src into directory dst under src's own name, with one transferTo call over the whole
     * source size. The output channel is opened first, so a missing src still leaves an empty file
     * at the destination before the exception propagates. Both channels are closed in finally.
     */
    public static void copyFile(File src, File dst) throws IOException {
        File file = new File(dst, src.getName());

        FileChannel outChannel = null;
        FileChannel inChannel = null;
        try {
            outChannel = new FileOutputStream(file).getChannel();
            inChannel = new FileInputStream(src).getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
            inChannel.close();
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    /**
     * Creates any missing parents too. An existing path is left as it is, even when it is a plain
     * file.
     */
    public static void ensureDirectory(String directoryPath) {
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    /**
     * Returns false both when nothing exists at filePath and when delete fails, so callers cannot
     * tell the two apart.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Loads imagePath as a bitmap through Glide and hands it to a FrameImageTarget wrapping
     * imageView and the callback. The frame placeholder drawable serves while loading, for a null
     * path and on errors alike. DiskCacheStrategy.ALL caches both the source data and the
     * transformed result.
     */
    public static void loadImage(Context context, ImageView imageView, String imagePath, RefreshCallback frameImageTargetCallback) {
        RequestOptions requestOptions = new RequestOptions()
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .placeholder(R.drawable.frame_place_holder)
                .fallback(R.drawable.frame_place_holder)
                .error(R.drawable.frame_place_holder);

        Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .apply(requestOptions)
                .into(new FrameImageTarget(imageView, frameImageTargetCallback));
    }

    /**
     * Mirrors the bitmap, since a -1 scale on an axis flips it. Passing false for both yields an
     * unflipped bitmap of the same size.
     */
    public static Bitmap flipBitmap(Bitmap bitmaps, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        Bitmap bitmap = Bitmap.createBitmap(bitmaps, 0, 0, bitmaps.getWidth(),
                bitmaps.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Decodes the image at imageUri so its longer side is at most the larger of reqWidth and
     * reqHeight, then applies its EXIF orientation. The descriptor is read twice, once for bounds
     * and once for pixels. IOException from opening or EXIF reading propagates, while running out
     * of memory returns null.
     */
    public static Bitmap decodeSampledBitmap(Context mContext, Uri imageUri, float reqWidth, float reqHeight) throws IOException {
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    mContext.getContentResolver().openFileDescriptor(imageUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

            // First decode with inJustDecodeBounds=true to check dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

            // Calculate inSampleSize
            BitmapFactory.Options options2 = new BitmapFactory.Options();

            // targetSize is the larger requested side, truncated to int, and maxSize is the
            // image's longer side from the bounds pass.
            int targetSize = (int) (reqWidth > reqHeight ? reqWidth : reqHeight);
            int maxSize = Math.max(options.outWidth, options.outHeight);

            // Finds the largest factor i for which i * targetSize still fits within maxSize.
            // Example: a 4000x3000 image with target 1080 stops at i = 4 (4320 > 4000), giving 3.
            // A target larger than the image stops at i = 1, giving 0, which becomes a sample size
            // of 1.
            int max = Integer.MAX_VALUE;
            for (int i = 1; i < Integer.MAX_VALUE; i++)
                if (i * targetSize > maxSize) {
                    max = i - 1;
                    break;
                }

            // BitmapFactory rounds inSampleSize down to a power of two, so 3 decodes the 4000x3000
            // example at half size, 2000x1500.
            options2.inSampleSize = max <= 0 ? 1 : max;
            Bitmap mBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options2);

            Matrix matrix = new Matrix();
            // The sampled bitmap can still exceed the target, so it is scaled to make its longer
            // side exactly targetSize. Example: 2000x1500 with target 1080 gives f = 0.54 and a
            // 1080x810 result, with the + 0.5f rounding each side to the nearest pixel.
            if (mBitmap.getWidth() > targetSize || mBitmap.getHeight() > targetSize) {
                int w = mBitmap.getWidth(), h = mBitmap.getHeight();
                // The condition reduces to w > h, so the divisor is the longer side and the
                // shorter side follows the same ratio.
                float f = (float) targetSize / (w > h && h <= w ? w : h);
                int dx = (int) (f * w + 0.5f), dy = (int) (f * h + 0.5f);
                BitmapFactory.Options options3 = new BitmapFactory.Options();
                options3.outWidth = dx;
                options3.outHeight = dy;
                matrix.postScale(dx * 1f / mBitmap.getWidth(), dy * 1f / mBitmap.getHeight());
                mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, w, h, matrix, true);
            }

            parcelFileDescriptor.close();

            // ExifInterface is opened by path, so the tags are read from the copy that
            // copyUriToCache makes in the files directory. A failed copy skips orientation
            // handling and returns the scaled bitmap.
            if (copyUriToCache(mContext, imageUri) != null) {
                String imagePath = copyUriToCache(mContext, imageUri);
                ExifInterface exif = new ExifInterface(imagePath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                // Orientation 2 mirrors horizontally, 3 rotates by 180, 4 mirrors vertically, and
                // 6 and 8 rotate by 90 and 270 degrees. Values 5, 7 and anything else leave the
                // bitmap unchanged.
                if (orientation == 2) {
                    return BitmapUtils.flipBitmap(mBitmap, true, false);
                } else if (orientation == 3) {
                    return BitmapUtils.rotateBitmap(mBitmap, 180);
                } else if (orientation == 4) {
                    return BitmapUtils.flipBitmap(mBitmap, false, true);
                } else if (orientation == 6) {
                    return BitmapUtils.rotateBitmap(mBitmap, 90);
                } else if (orientation == 8) {
                    return BitmapUtils.rotateBitmap(mBitmap, 270);
                } else {
                    return mBitmap;
                }
            }
            return mBitmap;

        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Scales bitmap to the largest size that keeps its aspect ratio and fits inside maxWidth by
     * maxHeight, enlarging small images as well, with integer division truncating. Example:
     * 800x600 into 400x400 gives height 300, so 400x300. Into 400x200 the 300 overflows, so the
     * width becomes 400 * 200 / 300 = 266 and the result is 266x200.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int newWidth = maxWidth, newHeight = maxHeight;

        if (width >= height) {
            int scaledHeight = height * maxWidth / width;
            if (scaledHeight > maxHeight) {
                newWidth = maxWidth * maxHeight / scaledHeight;
            } else {
                newHeight = scaledHeight;
            }
        } else {
            int scaledWidth = width * maxHeight / height;
            if (scaledWidth > maxWidth) {
                newHeight = maxHeight * maxWidth / scaledWidth;
            } else {
                newWidth = scaledWidth;
            }
        }

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Uses the app-specific external cache under Android/data/<package>/cache when preferExternal
     * is set, storage reports mounted and the write permission check returns 0. Otherwise, or when
     * that directory cannot be created, it uses context.getCacheDir(). As a last resort it builds
     * a fixed path under /data/data from the package name.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        String externalStorageState;
        File appCacheDir = null;
        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException | IncompatibleClassChangeError e) {
            externalStorageState = "";
        }
        if (preferExternal && "mounted".equals(externalStorageState) && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            File packageDir = new File(new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data"), context.getPackageName());
            appCacheDir = new File(packageDir, "cache");
            if (!appCacheDir.exists()) {
                if (appCacheDir.mkdirs()) {
                    try {
                        // The .nomedia marker keeps media scanners from indexing cached images. It
                        // is written only when the directory is first created, and failing to
                        // write it still keeps the directory in use.
                        new File(appCacheDir, ".nomedia").createNewFile();
                    } catch (IOException e) {
                        AppLog.logWithStackTrace(4, null, "Can't create \".nomedia\" file in application external cache directory");
                    }
                } else {
                    AppLog.logWithStackTrace(5, null, "Unable to create external cache directory");
                    appCacheDir = null;
                }
            }
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        // The fixed fallback path is returned without being created.
        if (appCacheDir == null) {
            String cachePath = "/data/data/" + context.getPackageName() + "/cache/";
            Object[] args = new Object[1];
            args[0] = cachePath;
            AppLog.logWithStackTrace(5, null, "Can't define system cache directory! '%s' will be used.", args);
            appCacheDir = new File(cachePath);
        }
        return appCacheDir;
    }

    /**
     * Resolves the attribute's resource id through the context first, which applies the current
     * theme. It falls back to the typed array's own value when there is no id or nothing resolves,
     * for example with an inline colour literal.
     */
    public static ColorStateList resolveColorStateListFromAttrs(
            Context context, TintTypedArray typedArrayUtils, int i) {
        TypedArray typedArray = typedArrayUtils.getWrappedTypeArray();
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Object lock = CompatResources.cacheLock;
                ColorStateList colorStateList = context.getColorStateList(resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArrayUtils.getColorStateList(i);
    }

    /**
     * Same resolution order as resolveColorStateListFromAttrs, applied to a plain TypedArray.
     */
    public static ColorStateList resolveColorStateList(
            Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Object lock = CompatResources.cacheLock;
                ColorStateList colorStateList = context.getColorStateList(resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Returns a dimension in pixels, with i2 as the default. When the stored value has type 2, its
     * data is looked up as an attribute in the context theme and read from there. Any other value,
     * or an absent one, is read directly from the typed array.
     */
    public static int resolveDimensionPixelSize(
            Context context, TypedArray typedArray, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        if (!typedArray.getValue(i, typedValue) || typedValue.type != 2) {
            return typedArray.getDimensionPixelSize(i, i2);
        }
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, i2);
        // The themed array comes from a shared pool and must be recycled once its value has been
        // read.
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    /**
     * Tries the resource id through CompatResources.getDrawable first. It falls back to the typed
     * array's getDrawable when there is no id or that call returns null.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = CompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Reads whatever remains of the response body into a temporary okio Buffer and then clears it,
     * so the source is consumed to its end. The remaining bytes pass through memory, and any
     * exception is printed rather than thrown.
     */
    public static void closeResponseBody(DownloadRequest downloadRequest, DownloadResult result) {
        try {
            Response response = result.response;
            if (response != null && response.body() != null && response.body().source() != null) {
                // Drain any remaining bytes of the body
                BufferedSource source = response.body().source();
                Logger logger = r_2.a;
                Buffer buffer = new Buffer();
                if (source == null) {
                    throw new NullPointerException("source == null");
                } else {
                    buffer.writeAll(source);
                    buffer.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cuts bitmapA to the shape of bitmapB. Both are scaled to widthA by heightA, A is drawn
     * first, then B with DST_IN, which keeps A's colour and multiplies its alpha by B's. Example:
     * where B is fully transparent the result is transparent, and where B has half alpha A keeps
     * half of its alpha.
     */
    public static Bitmap maskBitmap(Bitmap bitmapA, Bitmap bitmapB, int widthA, int heightA) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        // Resize bitmaps
        bitmapA = Bitmap.createScaledBitmap(bitmapA, widthA, heightA, true);
        bitmapB = Bitmap.createScaledBitmap(bitmapB, widthA, heightA, true);

        Bitmap maskBitmap = bitmapB;
        Bitmap resultBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), config);
        Canvas resultCanvas = new Canvas(resultBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // Draw BitmapA and mask
        resultCanvas.drawBitmap(bitmapA, 0, 0, null);
        resultCanvas.drawBitmap(maskBitmap, 0, 0, paint);
        paint.setXfermode(null);

        return resultBitmap;
    }

    /**
     * Builds a 304 response whose body is the cached data. With no cache entry it returns the
     * given headers and a null body. Otherwise headers from the 304 win, and a cached header is
     * added only when its name, compared without case, is not already present. Example: response
     * Date plus cached date and ETag yield the response Date and the cached ETag.
     */
    public static NetworkResponse buildNotModifiedResponse(Request request, long networkTimeMs, List list) {
        Cache.Entry responseHeader = request.getCacheEntry();
        if (responseHeader == null) return new NetworkResponse(304, null, true, networkTimeMs, list);

        TreeSet treeSet = new TreeSet(String.CASE_INSENSITIVE_ORDER);
        if (!list.isEmpty()) {
            for (Header header : (List<Header>) list) {
                treeSet.add(header.getName());
            }
        }
        ArrayList arrayList = new ArrayList(list);
        List allHeaders = responseHeader.allResponseHeaders;
        // The cached header list is used when present; only when it is null does the map form of
        // the cached headers serve as the source.
        if (allHeaders != null) {
            if (!allHeaders.isEmpty()) {
                for (Header header : (List<Header>) responseHeader.allResponseHeaders) {
                    if (!treeSet.contains(header.getName())) {
                        arrayList.add(header);
                    }
                }
            }
        } else {
            if (!responseHeader.responseHeaders.isEmpty()) {
                for (Map.Entry entry : responseHeader.responseHeaders.entrySet()) {
                    if (!treeSet.contains(entry.getKey())) {
                        arrayList.add(new Header((String) entry.getKey(), (String) entry.getValue()));
                    }
                }
            }
        }
        return new NetworkResponse(304, responseHeader.data, true, networkTimeMs, arrayList);
    }

    /**
     * Maps a status code to its constant name. Codes with no case, such as 1, 9, 11 and 12, go to
     * N_2.i with the code and a prefix string.
     */
    public static String getStatusCodeName(int i) {
        switch (i) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            default:
                return N_2.i(i, "unknown status code: ");
        }
    }

    /**
     * Abstract entry hooks that a concrete subclass supplies; none of the static helpers here call
     * them.
     */
    public abstract boolean shouldRetainEntry(TaskFuture element, Object key, Object value);

    public abstract boolean shouldEvictEntry(
            TaskFuture element, TaskNode key, TaskNode value);

    public abstract boolean shouldReplaceEntry(
            TaskFuture element, TaskListener key, TaskListener value);

    /**
     * Reads the stream to its end into a pooled output stream presized to contentLength, using a
     * 1024-byte buffer taken from the pool. The finally block runs after the return value is
     * built: it closes the input, returns the buffer and closes the output, so a read error
     * propagates only after that cleanup.
     */
    public static byte[] readStreamToBytes(InputStream inputStream, int contentLength, ByteArrayPool byteArrayPool) throws IOException {
        PoolingByteArrayOutputStream os = new PoolingByteArrayOutputStream(byteArrayPool, contentLength);
        byte[] buffer = null;
        try {
            buffer = byteArrayPool.getBuf(1024);
            int size;
            while ((size = inputStream.read(buffer)) != -1) {
                os.write(buffer, 0, size);
            }
            return os.toByteArray();
        } finally {
            try {
                inputStream.close();
            } catch (IOException ex) {
                VolleyLog.v("Error occurred when closing InputStream");
            }
            byteArrayPool.returnBuf(buffer);
            os.close();
        }
    }

    /**
     * True at a font scale of 1.3 or more, with the boundary included.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * True only when every bit of src is set in the event's source, so a multi-bit source class
     * needs all of its bits, not just one.
     */
    public static boolean isFromSource(MotionEvent event, int src) {
        return (event.getSource() & src) == src;
    }

    /**
     * Abstract callbacks for task start, task change and messages, implemented by a concrete
     * subclass.
     */
    public abstract void onTaskStarted(final TaskNode task, final Thread thread);

    public abstract void onTaskChanged(final TaskNode oldTask, final TaskNode newTask);

    public abstract void onDebugMessage(String debugMsg);

    public abstract void onErrorMessage(String errorMsg);

    /** The activity the shared toast was made for. */
    public static WeakReference<Activity> activityRef;

    /**
     * After a permanent denial: explains the storage permission; OK opens the app's settings page
     * where it can be granted.
     */
    public static void showPermissionDialog(androidx.fragment.app.FragmentActivity activity) {
        // The listener ignores which dialog and button fired it and opens the settings page for
        // this activity's own package.
        christmas.photo.frame.christmasphotoframe.DialogHelper.showPermissionDialog(activity,
                (dialog, which) -> openAppSettings(activity, activity.getPackageName()));
    }
}
