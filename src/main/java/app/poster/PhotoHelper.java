/*
 * Bundles several unrelated roles into one class: each constructor sets kind and fills the generic
 * target, holder and extra slots, and the instance methods cast those slots to the types their
 * role stores, so calling a method on an instance built for another role can fail with a
 * ClassCastException or NullPointerException. The kind-26 role tracks a RecyclerView's hidden
 * children in a HiddenBitSet plus a hidden-view list, and maps visible indexes to raw child
 * positions through getAdjustedPosition. The kind-25 singleton from getInstance posts TaskRunner
 * and DialogDismisser messages to a Handler, while other roles read and write SystemIdInfo rows,
 * forward RPC stream events to a call's executor, invoke SSLSocket methods by reflection and
 * dispatch lifecycle events. Static helpers decode, trim, rotate and scale bitmaps, resolve
 * content URIs to file paths, set up dialogs and touch listeners, and throttle taps through the
 * shared lastClickTime.
 */
package app.poster;

import androidx.core.app.BundleCompat;
import app.core.DeferredTask;

import app.touch.ViewTouchListener;

import app.callbacks.InterstitialCloseCallback;

import androidx.core.view.ViewCompat;

import app.rpc.CallAttributes;
import app.rpc.CallDeadline;
import app.rpc.CallHeaders;
import app.rpc.CallKind;
import app.rpc.CallStatus;
import app.rpc.RpcEndpoint;
import app.rpc.ScheduledTask;
import app.rpc.StatusCode;

import app.transport.BackoffPolicies;
import app.transport.ChannelCore;
import app.transport.ClosedRunnable;
import app.transport.HiddenBitSet;
import app.transport.InsightBuffer;
import app.transport.LifecycleDispatchRunnable;
import app.transport.ListenerRunnable;
import app.transport.ReadyRunnable;
import app.transport.ResolveRunnable;
import app.transport.ResolverHelper;
import app.transport.RpcCall;
import app.transport.StatusRunnable;
import app.transport.StreamListener;
import app.transport.StreamProgress;

import app.channel.SchedulingTransportFactory;

import app.inject.BackendRegistry;
import app.inject.InstanceFactory;
import app.inject.ProviderHandle;
import app.inject.SchedulerSettings;

import app.clock.EventClock;

import app.appset.IdInfoSource;

import steps.StepCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.BaseActivity;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.poster.model.ThemeFontFileModel;
import christmas.photo.frame.christmasphotoframe.poster.store.activities.themeFonts.ThemeFontChooserActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbds;
import com.google.android.gms.internal.ads.zzhjb;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.play_billing.i_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.util.Checks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

import app.editor.EditorMode;
import app.editor.DialogDismisser;
import app.editor.LoadingClickListener;
import app.editor.TaskMessageHandler;
import app.editor.ActionCallbacks;
import app.editor.PhotoTaskCallback;
import app.editor.FrameSelectionListener;
import app.editor.ActionCallback;
import app.editor.EditorDispatcher;
import app.editor.TaskRunner;
import app.editor.ClickCallback;

import androidx.recyclerview.widget.RecyclerViewAccess;

import app.room.QueryStatement;

import app.workdb.SystemIdDeleteStatement;
import app.workdb.SystemIdInsertAdapter;
import app.workdb.SystemIdRecord;

import app.sqlite.SqlStatement;

import app.media.MediaUtils;
import app.common.Helpers;
import app.base.SizedCache;
import app.base.ToStringBuilder;
import app.images.ImageUtils;
import androidx.exifinterface.media.ExifInterface;
import app.media.BitmapUtils;
import app.ui.UiRunnable;
import app.backgrounds.click.MediaScanListener;
import app.schedule.RefreshRunnable;
import app.feedback.PressTouchListener;
import app.browser.TabCallback;
import app.browser.TabSession;
import androidx.core.content.ContextCompat;
import app.messages.MessageSource;
import app.animation.ShapeAnimation;
import app.layers.MaskLayer;
import app.trace.TraceTag;
import app.trace.Tracing;

import org.json.JSONArray;

public class PhotoHelper implements IdInfoSource, StepCallback, StreamListener, InstanceFactory, PhotoTaskCallback, zzbdr {
    /**
     * The lazily created kind-25 instance handed out by getInstance; every message posted through
     * getInstance() goes to its single Handler.
     */
    public static PhotoHelper instance;
    public static PhotoHelper secondaryInstance;
    // Selects which of the merged roles this instance plays; toString() switches on it.
    public final int kind;
    /**
     * The three slots carry different types per kind; for kind 26, for example, target is the
     * ActionCallbacks whose host is the RecyclerView, holder the HiddenBitSet and extra the list
     * of hidden views.
     */
    public Object target;
    public Object holder;
    public Object extra;
    /**
     * Shared by isClickAllowed (1500 ms window) and canShowDialog (1000 ms window), so a tap
     * accepted by either one also restarts the window of the other.
     */
    public static long lastClickTime;
    public static PhotoHelper defaultInstance;

    /**
     * The boolean only selects this overload; target, holder and extra all stay null until a
     * caller sets them.
     */
    public PhotoHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    public PhotoHelper(Context context) {
        this.kind = 0;
        // holder keeps the scheduler that runs the daily refresh, and extra the single-thread
        // executor that fetchIdInfo submits to.
        this.holder = Executors.newSingleThreadScheduledExecutor();
        this.extra = Executors.newSingleThreadExecutor();
        this.target = context;

        ((ScheduledExecutorService) this.holder).scheduleAtFixedRate(new RefreshRunnable(this, 11), 0, 24 * 60 * 60, TimeUnit.SECONDS);
    }

    /**
     * The arguments land in a rotated order: the first goes to extra, the second to target and the
     * third to holder, unlike the five-argument overload below.
     */
    public PhotoHelper(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.extra = obj;
        this.target = obj2;
        this.holder = obj3;
    }

    /**
     * new Handler() binds to the Looper of the constructing thread, so this role must be built on
     * a thread that has one; extra starts null and later holds the last posted dispatch.
     */
    public PhotoHelper(LifecycleOwner lifecycleOwner) {
        this.kind = 13;
        this.target = new LifecycleRegistry(lifecycleOwner);
        this.holder = new Handler();
    }

    /**
     * Keeps the arguments in their given order (target, holder, extra); bindView uses it for kind
     * 19 and zza_3 for kind 12.
     */
    public PhotoHelper(Object obj, Object obj2, Object obj3, int kind, boolean flag) {
        this.kind = kind;
        this.target = obj;
        this.holder = obj2;
        this.extra = obj3;
    }

    /**
     * The ViewGroup argument is not stored; only the two views and the extra object are kept.
     */
    public PhotoHelper(ViewGroup viewGroup, View view, View view2, Object obj, int kind) {
        this.kind = kind;
        this.target = view;
        this.holder = view2;
        this.extra = obj;
    }

    public PhotoHelper(Context context, LocationManager locationManager) {
        this.kind = 22;
        // extra gets a SizedCache built with the argument 2, next to the context in target and the
        // LocationManager in holder.
        this.extra = new SizedCache(2);
        this.target = context;
        this.holder = locationManager;
    }

    public PhotoHelper(ImagePickerActivity imagePickerActivity) {
        this.kind = 23;
        // holder keeps the column projection for a MediaStore image query, with the picker
        // activity in target.
        this.holder = new String[]{"_id", "_display_name", "_data", "bucket_display_name"};
        this.target = imagePickerActivity;
    }

    /**
     * Holds what zza needs to open a URL: the session in holder, the context in target and the URI
     * to show in extra.
     */
    public PhotoHelper(zzbds session, Context context, Uri uri) {
        this.kind = 27;
        this.holder = session;
        this.target = context;
        this.extra = uri;
    }

    public PhotoHelper(Object obj) {
        this.kind = 29;
        this.target = obj;
    }

    public PhotoHelper(WorkDatabase_Impl database) {
        this.kind = 5;
        this.target = database;
        // The insert adapter and the delete statement are both built on the same database that
        // target holds, so insertSystemIdInfo and deleteSystemIdInfo work on one store.
        this.holder = new SystemIdInsertAdapter(database, 2);
        this.extra = new SystemIdDeleteStatement(database, 0);
    }

    /**
     * extra holds the channel used by closeWithError and scheduleDnsResolutionBackoff; the
     * resolver is checked before it is stored in holder.
     */
    public PhotoHelper(ChannelCore channel, ResolverHelper resolverHelper, RpcEndpoint resolver) {
        this.kind = 8;
        this.extra = channel;
        this.target = resolverHelper;
        Checks.checkNotNull(resolver, "resolver");
        this.holder = resolver;
    }

    public PhotoHelper(int kind) {
        this.kind = kind;
        // Only kind 25 gets a Handler; every other kind falls to the default branch and gets two
        // immutable empty lists in target and holder.
        switch (kind) {
            case 25:
                // A Handler built with a callback binds to the current thread's Looper, so the
                // thread of the first getInstance call decides where TaskMessageHandler runs the
                // posted messages.
                this.target = new Handler(new TaskMessageHandler());
                return;
            default:
                this.target = Collections.emptyList();
                this.holder = Collections.emptyList();
        }
    }

    public PhotoHelper(String str) {
        this.kind = 16;
        // holder and extra point to the same i_2 object; toString for kind 16 walks it and prints
        // target as the name before the braces.
        this.extra = this.holder = new i_2();
        this.target = str;
    }

    public PhotoHelper(List list, CallAttributes attributes, Object[][] objArr) {
        this.kind = 6;

        // Each of the three arguments is checked before it is stored; toString for kind 6 prints
        // them as addrs, attrs and customOptions.
        Checks.checkNotNull(list, "addresses are not set");
        this.target = (List) list;
        Checks.checkNotNull(attributes, "attrs");
        this.holder = attributes;
        Checks.checkNotNull(objArr, "customOptions");
        this.extra = objArr;
    }

    /**
     * Starts with an empty bit set and an empty hidden list, so every child counts as visible
     * until addViewAt or attachViewAt marks one hidden.
     */
    public PhotoHelper(ActionCallbacks actionCallbacks) {
        this.kind = 26;
        this.target = actionCallbacks;
        this.holder = new HiddenBitSet();
        this.extra = new ArrayList<>();
    }

    public PhotoHelper(List list) {
        // Every element of the list must be a MaskLayer, or the cast in the loop throws.
        this.kind = 21;

        this.extra = list;
        this.target = new ArrayList(list.size());
        this.holder = new ArrayList(list.size());
        // Fills target and holder in step, so index i of both lists refers to list.get(i): the
        // path animation in target and the opacity animation in holder.
        for (int index = 0; index < list.size(); index++) {
            ((ArrayList) this.target).add(new ShapeAnimation((List) ((MaskLayer) list.get(index)).path.keyframes));
            ((ArrayList) this.holder).add(((MaskLayer) list.get(index)).opacity.createAnimation());
        }
    }

    /**
     * Kind 7 forwards stream events for the call in extra; the stream listener methods read only
     * extra, and target keeps the listener.
     */
    public PhotoHelper(RpcCall call, RpcEndpoint listener) {
        this.kind = 7;
        this.extra = call;
        this.target = listener;
    }

    /**
     * Parses the asset file as a JSON array whose elements are themselves JSON strings, each
     * decoded by Gson into a ThemeFontFileModel; any exception returns null instead of a partial
     * list.
     */
    public static ArrayList loadThemeFonts(Context context) {
        try {
            Gson parser = new GsonBuilder().create();
            String json;
            try {
                InputStream stream = context.getAssets().open("theme_font_list.json");
                // The buffer is sized from available() and filled by one read call before the
                // stream is closed.
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                stream.close();
                json = new String(bytes, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
                // With json null, whatever the JSONArray constructor throws is caught by the outer
                // catch, so an unreadable asset also ends in null.
                json = null;
            }
            JSONArray array = new JSONArray(json);
            ArrayList list = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                // getString means each array element must be a JSON string holding an object; an
                // element that fails to parse discards the whole list.
                list.add((ThemeFontFileModel) parser.fromJson(array.getString(index), ThemeFontFileModel.class));
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    public static void showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.FullScreenDialog);

        dialog.setContentView(R.layout.laoding_app_info_layout);

        // The dialog can be dismissed with back or an outside tap as well as through the cross
        // view's click listener.
        dialog.setCancelable(true);

        // The dialog takes 80 percent of the screen width, truncated to whole pixels; a 1080 px
        // wide screen gives 864 px, while the height wraps the content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent window background lets only the layout's own drawing show around the
        // content.
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);

        TextView textView = dialog.findViewById(R.id.tv_cross);

        SpinKitView spinKitView = dialog.findViewById(R.id.spin_kit);

        // The press feedback listener goes on first, and the click listener that also gets the
        // spinner and the dialog is set next on the same cross view.
        attachTouchHandler(context, textView);

        textView.setOnClickListener(new LoadingClickListener(textView, spinKitView,
                dialog));

        dialog.show();
    }

    /**
     * A null bitmap returns null; otherwise the result is a new filtered bitmap sized to the
     * rotated bounds, so 90 degrees turns 400x300 into 300x400.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Replaces any touch listener the view had with one that hands events to an EditorDispatcher
     * of kind 1 wrapping the view and the callback.
     */
    public static void attachTouchListener(View view, ClickCallback clickCallback) {
        EditorDispatcher editorDispatcher = new EditorDispatcher(1, view, clickCallback, false);
        view.setOnTouchListener(new ViewTouchListener(editorDispatcher));
    }

    /**
     * Builds exactly the same kind-1 dispatcher and listener as attachTouchListener.
     */
    public static void attachTouchListenerAlt(View view, ClickCallback clickCallback) {
        EditorDispatcher touchDispatcher = new EditorDispatcher(1, view, clickCallback, false);
        view.setOnTouchListener(new ViewTouchListener(touchDispatcher));
    }

    /**
     * Tries the market: URI first; if starting it throws, for example when no app handles it, the
     * same package is opened as a web page, and that second start is not guarded.
     */
    public static void openPlayStore(Context context, String str) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + str)));
        } catch (Exception e) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + str)));
        }
    }

    public static void attachTouchHandler(Context context, View view) {
        // Each call creates a new PressTouchListener of kind 5, replacing any touch listener the
        // view had.
        view.setOnTouchListener(new PressTouchListener(context, 5));
    }

    /**
     * Crops the bitmap to the box around its non-zero pixels, then recolours it: as a mask,
     * content becomes -16777216 and empty pixels 0; otherwise empty pixels take a colour resource
     * and content becomes 0.
     */
    public static Bitmap trimBitmap(Context context, Bitmap bitmap, boolean asMask) {
        if (bitmap == null) {
            return null;
        }
        int index = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Pixels are read row by row, so the pixel at column x and row y sits at index y * width +
        // x, the formula every scan below uses.
        int[] pixels = new int[bitmap.getHeight() * bitmap.getWidth()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
                bitmap.getHeight());
        // Find the first non-transparent column and row, then the last ones.
        int left = 0;
        leftScan:
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (pixels[(bitmap.getWidth() * y) + x] != 0) {
                    left = x;
                    break leftScan;
                }
            }
        }
        int top = 0;
        topScan:
        for (int y = 0; y < bitmap.getHeight(); y++) {
            // The top scan starts at the left column found above, so columns to its left are
            // skipped.
            for (int x = left; x < bitmap.getWidth(); x++) {
                if (pixels[(bitmap.getWidth() * y) + x] != 0) {
                    top = y;
                    break topScan;
                }
            }
        }
        rightScan:
        for (int x = bitmap
                .getWidth() - 1; x >= left; x--) {

            for (int y = bitmap.getHeight() - 1; y >= top; y--) {
                if (pixels[(bitmap.getWidth() * y) + x] != 0) {
                    // width and height end up as exclusive right and bottom edges (x + 1, y + 1);
                    // for content only at (1,1) and (2,2) of a 4x4 image the box is left 1, top 1,
                    // width 3, height 3, a 2x2 crop.
                    width = x + 1;
                    break rightScan;
                }
            }
        }
        bottomScan:
        for (int y = bitmap.getHeight() - 1; y >= top; y--) {
            for (int x = bitmap.getWidth() - 1; x >= left; x--) {
                if (pixels[(bitmap.getWidth() * y) + x] != 0) {
                    height = y + 1;
                    break bottomScan;
                }
            }
        }
        // For a fully transparent bitmap no scan finds a pixel, so left and top stay 0, width and
        // height stay the full size and the whole bitmap is kept.
        int cropWidth = width - left;
        int cropHeight = height - top;
        if (cropWidth <= 0 || cropHeight <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
        int[] croppedPixels = new int[cropped.getHeight() * cropped.getWidth()];
        cropped.getPixels(croppedPixels, 0, cropped.getWidth(), 0, 0,
                cropped.getWidth(), cropped.getHeight());
        int length = croppedPixels.length;
        while (index < length) {
            if (asMask) {
                // Mask mode keeps the shape: every content pixel gets the same value and every
                // empty pixel stays 0.
                croppedPixels[index] = croppedPixels[index] == 0 ? 0 : -16777216;
            } else {
                // The inverse mode fills what was empty with the colour resource, looked up once
                // per pixel, and clears what was content.
                croppedPixels[index] = croppedPixels[index] == 0 ? context.getResources().getColor(2131099745) : 0;
            }
            index++;
        }
        // The result is a fresh ARGB_8888 bitmap of the cropped size, filled from the recoloured
        // pixel array.
        Bitmap result = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        result.setPixels(croppedPixels, 0, cropped.getWidth(), 0, 0,
                cropped.getWidth(), cropped.getHeight());
        return result;
    }

    public static final SharedPreferences getAppSetIdPrefs(Context poster) {
        // Mode 0 opens the preference file as private to the app; both the ID helpers below read
        // and write this same file.
        return poster
                .getSharedPreferences("app_set_id_storage", 0);
    }

    public static final void storeAppSetIdLastUsedTime(Context poster)
            throws FontStorage {

        SharedPreferences sharedPreferences = getAppSetIdPrefs(poster);

        long millis = System.currentTimeMillis();

        // commit() writes synchronously and reports failure through its result, which is what lets
        // the method log and throw here instead of losing the error.
        if (!sharedPreferences.edit().putLong("app_set_id_last_used_time", millis).commit()) {
            String packageName = String.valueOf(poster.getPackageName());
            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName) : new String("Failed to store app set ID last used time for App "));
            throw new FontStorage("Failed to store the app set ID last used time.");
        }
    }

    public static boolean isClickAllowed() {
        // elapsedRealtime is monotonic, so wall-clock changes do not open or close the window;
        // with an accepted tap at 10000 ms, a tap at 11200 ms is refused and one at 11600 ms
        // accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            // A refused tap leaves lastClickTime unchanged, so repeated fast taps do not push the
            // window further out.
            return false;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    public static PhotoHelper bindView(View view) {
        // viewId follows which lookup is running, so the exception names the resource of the view
        // that was missing.
        int viewId = 2131362391;
        Button button = (Button) views.ViewUtils.findChildViewById(2131362391, view);

        if (button != null) {
            // The root itself must be a LinearLayout; it is stored as holder, with the button in
            // target and the text view in extra.
            LinearLayout linearLayout = (LinearLayout) view;
            viewId = R.id.top_controls;
            AppCompatTextView appCompatTextView = (AppCompatTextView) views.ViewUtils.findChildViewById(R.id.top_controls, view);
            if (appCompatTextView != null) {
                return new PhotoHelper(button, linearLayout, appCompatTextView, 19, false);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static int dpToPx(Context context, int dp) {
        context.getResources();
        // Density comes from the system resources rather than from the context's, and the product
        // is truncated: at density 2.75, 10 dp gives 27 px.
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    public static Bitmap loadBitmapFromUrl(String str) {
        // Permitting everything for the calling thread stops StrictMode from rejecting the network
        // read below; the policy stays on that thread after the method returns.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // The try-with-resources closes the stream; an IOException returns null, and data
        // BitmapFactory cannot decode also comes back as null.
        try (InputStream stream = (InputStream) new URL(str).getContent()) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Decodes in two passes: a bounds-only pass to learn the size, then a subsampled decode,
     * followed by one matrix that fits the image into a square box and applies the EXIF rotation.
     */
    public static Bitmap loadScaledBitmap(BaseActivity baseActivity, Uri uri, float maxWidth, float maxHeight) throws IOException {
        try (ParcelFileDescriptor openFileDescriptor = baseActivity.getContentResolver().openFileDescriptor(uri, "r")) {

            FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();

            // The box side is the larger of the two limits, so 1080 by 720 gives a 1080 px square
            // box.
            if (maxWidth > maxHeight) {
                maxHeight = maxWidth;
            }
            int boundBox = (int) maxHeight;
            int max = Math.max(options.outWidth, options.outHeight);

            int sampleSize;
            // Finds the largest sampleSize with sampleSize * boundBox not above the longer side:
            // for 4000x3000 and a 1080 box, 4 * 1080 = 4320 exceeds 4000, so sampleSize becomes 3.
            for (sampleSize = 1; sampleSize < Integer.MAX_VALUE; sampleSize++) {
                if (sampleSize * boundBox > max) {
                    sampleSize--;
                    break;
                }
            }
            // An image smaller than the box stops the loop at sampleSize 1, which becomes 0 after
            // the decrement; clamping restores 1 so the image is decoded at full size.
            if (sampleSize <= 0) {
                sampleSize = 1;
            }
            // BitmapFactory rounds inSampleSize down to a power of two, so 3 decodes like 2 and a
            // 4000x3000 image comes back as 2000x1500.
            sampleOptions.inSampleSize = sampleSize;
            Bitmap decoded = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, sampleOptions);
            Matrix matrix = new Matrix();
            // Only a decoded bitmap still larger than the box is scaled, by the ratios between the
            // fitted size and the decoded size.
            if (decoded.getWidth() > boundBox || decoded.getHeight() > boundBox) {
                BitmapFactory.Options fitted = ImageUtils.fitOptions(decoded.getWidth(), decoded.getHeight(), boundBox);
                matrix.postScale((float) fitted.outWidth / decoded.getWidth(), (float) fitted.outHeight / decoded.getHeight());
            }
            String path = ImageUtils.resolvePath(baseActivity, uri);
            if (Integer.valueOf(Build.VERSION.SDK).intValue() > 4) {
                // The EXIF rotation is read from the resolved file path and added after the scale,
                // so the returned bitmap is both fitted and upright.
                int rotation = new ExifInterface(path).getRotationDegrees();
                if (rotation != 0) {
                    matrix.postRotate(rotation);
                }
            }
            Bitmap createBitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);

            return createBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    public static PhotoHelper getInstance() {
        // The instance is created on first use, so its Handler binds to the Looper of whichever
        // thread calls this first.
        if (instance == null) {
            instance = new PhotoHelper(25);
        }
        return instance;
    }

    /**
     * Turns a URI into a file-system path, using the documents-provider authority, the URI scheme
     * or a _data column query; returns null when no branch gives a path.
     */
    public static String getRealPathFromUri(FragmentActivity shapesActivity, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(shapesActivity, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Document IDs have the form type:relative, so primary:DCIM/a.jpg resolves to the
                // external storage directory plus /DCIM/a.jpg.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                } else if ("home".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/Documents/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                Cursor cursor = null;
                try {
                    cursor = shapesActivity.getContentResolver()
                            .query(uri, new String[]{
                                    "_display_name"
                            }, null, null, null);

                    // The first try builds a path in the public Download folder from the display
                    // name the provider reports.
                    path = (cursor == null || !cursor.moveToFirst()) ? null : Environment.getExternalStorageDirectory().toString() +
                            "/Download/" +
                            cursor.getString(0);

                    if (TextUtils.isEmpty(path)) {
                        path = null;
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                if (path != null) {
                    return path;
                }

                String documentId = DocumentsContract.getDocumentId(uri);
                if (TextUtils.isEmpty(documentId)) {
                    return null;
                }
                // A raw: ID already carries the absolute path after its prefix.
                if (documentId.startsWith("raw:")) {
                    return documentId.replaceFirst("raw:", "");
                }
                String[] contentUriPrefixes = new String[]{
                        "content://downloads/public_downloads", "content://downloads/my_downloads"
                };

                // A numeric ID is tried as a row in each of the two download tables in turn; a
                // non-numeric ID throws NumberFormatException, which just skips to the next
                // attempt.
                for (int attempt = 0; attempt < 2; attempt++) {
                    try {
                        String result = Helpers.queryDataColumn(shapesActivity, ContentUris.withAppendedId(Uri.parse(contentUriPrefixes[attempt]), Long.valueOf(documentId).longValue()), null, null);
                        if (result != null) {
                            return result;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                // When nothing else matched, the URI path is returned with a leading
                // /document/raw: or raw: prefix removed.
                return uri.getPath().replaceFirst("^/document/raw:", "").replaceFirst("^raw:", "");
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                // The document type picks the MediaStore table, so image:42 queries the external
                // images table for _id 42; unknown types query the generic external files table.
                return Helpers.queryDataColumn(shapesActivity, "image".equals(type) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external"), "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For the Photos content authority the last path segment is returned as the path;
            // other content URIs are resolved through their _data column.
            return "com.google.android.apps.photos.content".equals(uri.getAuthority()) ? uri.getLastPathSegment() : Helpers.queryDataColumn(shapesActivity, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Looks the method up on the nearest public class in the superclass chain, so the returned
     * Method can be invoked; returns null when there is none or when the method is not public.
     */
    public static Method findMethod(Class<?> cls, String str, Class<?>[] parameterTypes) {
        Method method = null;

        if (cls == null) {
            return null;
        }
        try {
            // Modifier bit 1 is PUBLIC; non-public classes are skipped in favour of their superclass.
            if ((cls.getModifiers() & 1) == 0) {
                // Climbing stops at the first public class, at latest at Object; a class with no
                // superclass yields null through the check above.
                return findMethod(cls.getSuperclass(), str, parameterTypes);
            }

            // getMethod also finds public methods a class inherits, and throws
            // NoSuchMethodException, swallowed below, when there is no match.
            Method candidate = cls.getMethod(str, parameterTypes);

            if ((candidate.getModifiers() & 1) != 0) {
                method = candidate;
            }

        } catch (NoSuchMethodException e) {
        }
        return method;
    }

    /**
     * The height comes before the width in the parameters; scaling 200x100 to width 100 and height
     * 50 uses factors 0.5 and 0.5.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        if (bitmap == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Reads at most one SystemIdInfo row for the given work spec ID; returns null when no row
     * matches.
     */
    public SystemIdRecord findSystemIdInfo(String str) {
        QueryStatement statement = QueryStatement.acquire(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        if (str == null) {
            // A null ID is bound as SQL NULL, and work_spec_id=NULL is never true in SQL, so that
            // lookup finds no row.
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((WorkDatabase_Impl) this.target).b();

        SystemIdRecord record = null;
        Cursor cursor = ((WorkDatabase_Impl) this.target).g(statement);
        try {
            // Column indexes are looked up by name, so the code does not depend on the order of
            // the SELECT list.
            int idColumn = MediaUtils.columnIndex(cursor, "work_spec_id");

            int systemIdColumn = MediaUtils.columnIndex(cursor, "system_id");

            if (cursor.moveToFirst()) {
                record = new SystemIdRecord(cursor.getString(idColumn), cursor.getInt(systemIdColumn));
            }
            return record;
        } finally {
            // The cursor is closed and the statement released in finally, so both are freed even
            // if reading the row throws.
            cursor.close();
            statement.release();
        }
    }

    public View getChildViewAt(int index) {
        // A raw index into the RecyclerView that counts hidden children too; getChildAtInternal
        // takes a visible index instead.
        return ((RecyclerView) ((ActionCallbacks) this.target).host).getChildAt(index);
    }

    public int getChildCount2() {
        return ((RecyclerView) ((ActionCallbacks) this.target).host).getChildCount();
    }

    public void postMessage(ActionCallback callback) {
        Handler handler = (Handler) this.target;

        // Each message uses what = 0 and carries the callback as obj, for TaskMessageHandler to
        // run on the Handler's Looper; only a kind-25 instance has a Handler in target.
        handler.sendMessage(handler.obtainMessage(0, callback));
    }

    public void scheduleRefresh() {
        DialogDismisser dialogDismisser = new DialogDismisser(this, 1);
        // Posts a DialogDismisser of kind 1 that holds this helper, so it runs later on the
        // Handler's thread rather than at once.
        postMessage(dialogDismisser);
    }

    /**
     * Marks a child hidden for accessibility while remembering its previous importance, so
     * removeHiddenView can put it back.
     */
    public void addHiddenView(View view) {
        ((ArrayList) this.extra).add(view);

        ActionCallbacks group = (ActionCallbacks) this.target;

        RecyclerView.ViewHolder holder = RecyclerViewAccess.getChildViewHolderInt(view);
        if (holder != null) {
            // A pending importance other than -1 is saved in preference to the view's current
            // value, because it is the value the view is about to receive.
            int pendingImportance = RecyclerViewAccess.mPendingAccessibilityState(holder);

            View itemView = holder.itemView;

            if (pendingImportance != -1) {
                RecyclerViewAccess.setWasImportantForAccessibilityBeforeHidden(holder, pendingImportance);
            } else {
                RecyclerViewAccess.setWasImportantForAccessibilityBeforeHidden(holder, ViewCompat.getImportantForAccessibility(itemView));
            }
            RecyclerView recyclerView = (RecyclerView) group.host;

            // When isComputingLayout() is true, the new importance goes through the pending state and list instead
            // of straight onto the view.
            if (recyclerView.isComputingLayout()) {
                RecyclerViewAccess.setPendingAccessibilityState(holder, 4);
                RecyclerViewAccess.mPendingAccessibilityImportanceChange(recyclerView).add(holder);
            } else {
                // Importance 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which
                // hides the item and everything inside it from accessibility services.
                ViewCompat.setImportantForAccessibility(itemView, 4);
            }
        }
    }

    public void insertSystemIdInfo(SystemIdRecord record) {
        ((WorkDatabase_Impl) this.target).b();
        ((WorkDatabase_Impl) this.target).c();
        try {
            ((SystemIdInsertAdapter) this.holder).insert(record);
            ((WorkDatabase_Impl) this.target).h();
        } finally {
            ((WorkDatabase_Impl) this.target).f();
        }
    }

    /**
     * holder names the method, extra gives its parameter types and target the required return
     * type; a method that is missing throws AssertionError, while an exception thrown by the
     * method reaches the caller wrapped in InvocationTargetException.
     */
    public Object invokeMethod(SSLSocket sslSocket, Object... args) throws InvocationTargetException {
        Method method = findReturnTypeMethod(sslSocket.getClass());
        if (method == null) {
            throw new AssertionError("Method " + (String) this.holder + " not supported for object " + sslSocket);
        }
        try {
            return method.invoke(sslSocket, args);
        } catch (IllegalAccessException e) {
            // An access failure becomes an AssertionError that keeps the original exception as its
            // cause.
            AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
            assertionError.initCause(e);
            throw assertionError;
        }
    }

    /**
     * A missing method or an access failure is silently ignored; an exception thrown by the method
     * is rethrown as is when unchecked and wrapped in an AssertionError otherwise.
     */
    public void invokeOptionalMethod(SSLSocket sslSocket, Object... args) {
        try {
            Method method = findReturnTypeMethod(sslSocket.getClass());
            if (method != null) {
                try {
                    method.invoke(sslSocket, args);
                } catch (IllegalAccessException unused) {
                }
            }
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    /**
     * Same unwrapping as invokeOptionalMethod, but a missing method still throws through
     * invokeMethod.
     */
    public Object invokeMethodOrThrow(SSLSocket sslSocket, Object... args) {
        try {
            return invokeMethod(sslSocket, args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    public void closeWithError(CallStatus status) {
        boolean notOk = true;
        if (status.isOk()) {
            notOk = false;
        }
        // Only error statuses are accepted; an OK status fails the argument check before anything
        // is queued.
        Checks.checkArgument(notOk, "the error status must not be OK");
        ChannelCore channel = (ChannelCore) this.extra;
        // The status is not acted on here: it is queued on the channel's syncContext as a
        // StatusRunnable of kind 17.
        channel.syncContext.execute(new StatusRunnable(this, 17, status));
    }

    /**
     * Keeps events in order: a dispatch still waiting from the previous call is run at once before
     * the new one is queued.
     */
    public void setLifecycleObserver(Lifecycle.Event event) {
        LifecycleDispatchRunnable previous = (LifecycleDispatchRunnable) this.extra;
        if (previous != null) {
            previous.run();
        }
        LifecycleDispatchRunnable dispatchRunnable = new LifecycleDispatchRunnable((LifecycleRegistry) this.target,
                event);

        // The new runnable is stored before it is posted, so the next call finds it as the
        // previous one.
        this.extra = dispatchRunnable;
        ((Handler) this.holder).postAtFrontOfQueue(dispatchRunnable);
    }

    public void deleteSystemIdInfo(String str) {
        ((WorkDatabase_Impl) this.target).b();

        // The statement is taken from the shared delete statement and handed back in finally after
        // f.
        SqlStatement statement = ((SystemIdDeleteStatement) this.extra).acquire();

        // A null ID binds SQL NULL, which work_spec_id=? cannot match, so nothing is deleted.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((WorkDatabase_Impl) this.target).c();
        try {
            statement.executeUpdateDelete();
            ((WorkDatabase_Impl) this.target).h();
        } finally {
            ((WorkDatabase_Impl) this.target).f();
            ((SystemIdDeleteStatement) this.extra).release(statement);
        }
    }

    /**
     * Schedules the next resolution attempt after the backoff delay, unless one is already
     * waiting.
     */
    public void scheduleDnsResolutionBackoff() {
        ChannelCore channel = (ChannelCore) this.extra;
        K1_2 handle = channel.resolveHandle;
        if (handle != null) {
            ScheduledTask task = (ScheduledTask) handle.u_3;

            // A handle whose task has neither started nor been cancelled means a resolution is
            // still pending, so a second one is not scheduled.
            if (!task.started && !task.cancelled) {
                return;
            }
        }
        if (channel.backoffPolicy == null) {
            // getClass() on a null backoffProvider throws NullPointerException, so the policy is
            // only created when a provider is set.
            channel.backoffProvider.getClass();

            channel.backoffPolicy = BackoffPolicies.newPolicy();
        }
        // Each call takes the next delay from the same policy object, so repeated failures get the
        // delays in the sequence the policy produces.
        long backoffNanos = channel.backoffPolicy.nextBackoffNanos();
        Object[] objArr = {backoffNanos};
        channel.logger.log(1, "Scheduling DNS resolution backoff for {0} ns", objArr);
        ResolveRunnable resolveRunnable = new ResolveRunnable(channel, 0);

        // The handle is stored so the next call can tell whether this resolution is still pending.
        channel.resolveHandle = channel.syncContext.schedule(resolveRunnable, backoffNanos, TimeUnit.NANOSECONDS, ((SchedulingTransportFactory) channel.transportFactory.delegate).scheduledExecutor);
    }

    public void postIfAlive(Activity activity) {
        // Nothing is posted for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        postMessage(new TaskRunner(this, 2,
                activity));
    }

    /**
     * Reverses addHiddenView, but only for a view that is actually in the hidden list; other views
     * are left alone.
     */
    public void removeHiddenView(View view) {
        if (((ArrayList) this.extra).remove(view)) {
            ActionCallbacks group = (ActionCallbacks) this.target;
            RecyclerView.ViewHolder holder = RecyclerViewAccess.getChildViewHolderInt(view);

            if (holder != null) {
                int savedImportance = RecyclerViewAccess.mWasImportantForAccessibilityBeforeHidden(holder);
                RecyclerView recyclerView = (RecyclerView) group.host;
                // During a layout pass the saved importance goes through the pending state and
                // list, in the same way addHiddenView applies its change.
                if (recyclerView.isComputingLayout()) {
                    RecyclerViewAccess.setPendingAccessibilityState(holder, savedImportance);
                    RecyclerViewAccess.mPendingAccessibilityImportanceChange(recyclerView).add(holder);
                } else {
                    ViewCompat.setImportantForAccessibility(holder.itemView, savedImportance);
                }
                // Resetting the saved value to 0 (IMPORTANT_FOR_ACCESSIBILITY_AUTO) clears what
                // addHiddenView stored.
                RecyclerViewAccess.setWasImportantForAccessibilityBeforeHidden(holder, 0);
            }
        }
    }

    /**
     * Each call builds a new kind-12 helper from the two providers in target and extra and the
     * clock source in holder.
     */
    @Override
    public PhotoHelper zza_3() {
        BackendRegistry backendRegistry = (BackendRegistry) ((ProviderHandle) this.target).zza_3();

        EventClock eventClock = ((K1_2) this.holder).zza_3();

        SchedulerSettings schedulerSettings = (SchedulerSettings) ((ProviderHandle) this.extra).zza_3();
        return new PhotoHelper(backendRegistry, eventClock, schedulerSettings, 12, false);
    }

    /**
     * Adds a child at a visible index, or at the end when the index is negative, and records
     * whether it is hidden.
     */
    public void addViewAt(View view, boolean hidden, int index) {
        int position;
        RecyclerView recyclerView = (RecyclerView) ((ActionCallbacks) this.target).host;

        if (index < 0) {
            position = recyclerView.getChildCount();
        } else {
            // Visible indexes skip hidden children, so the raw position can be larger than the
            // index.
            position = getAdjustedPosition(index);
        }
        ((HiddenBitSet) this.holder).insert(position, hidden);
        if (hidden) {
            addHiddenView(view);
        }
        recyclerView.addView(view, position);
        RecyclerView.ViewHolder itemHolder = RecyclerViewAccess.getChildViewHolderInt(view);

        RecyclerView.Adapter adapter = RecyclerViewAccess.mAdapter(recyclerView);
        if (adapter != null && itemHolder != null) {
            // Unlike attachViewAt, adding a view tells the adapter the item was attached.
            adapter.onViewAttachedToWindow(itemHolder);
        }

        List list = RecyclerViewAccess.mOnChildAttachStateListeners(recyclerView);

        if (list != null) {
            // Listeners are called from the last registered to the first.
            for (int size = list.size() - 1; size >= 0; size--) {
                ((RecyclerView.OnChildAttachStateChangeListener) RecyclerViewAccess.mOnChildAttachStateListeners(recyclerView).get(size)).onChildViewAttachedToWindow(view);
            }
        }
    }

    /**
     * Returns the Task of a completion source whose DeferredTask runs on the single-thread
     * executor in extra; the Task completes when that work sets a result or an exception on the
     * source.
     */
    @Override
    public Task fetchIdInfo() {
        ExecutorService executorService = (ExecutorService) this.extra;

        TaskCompletionSource taskSource = new TaskCompletionSource();
        DeferredTask deferredTask = new DeferredTask(this, 16,
                taskSource);
        executorService.execute(deferredTask);
        return taskSource.getTask();
    }

    /**
     * Re-attaches a child that was detached for a moment, keeping the hidden bookkeeping the same
     * way addViewAt does, without adapter or listener callbacks.
     */
    public void attachViewAt(View view, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        int position;

        RecyclerView recyclerView = (RecyclerView) ((ActionCallbacks) this.target).host;

        if (index < 0) {
            position = recyclerView.getChildCount();
        } else {
            position = getAdjustedPosition(index);
        }
        ((HiddenBitSet) this.holder).insert(position, hidden);
        if (hidden) {
            addHiddenView(view);
        }
        RecyclerView.ViewHolder itemHolder = RecyclerViewAccess.getChildViewHolderInt(view);

        if (itemHolder != null) {
            // The holder must be marked detached or ignored; any other holder throws, and the
            // detached flag is cleared before the view goes back into the parent.
            if (RecyclerViewAccess.isTmpDetached(itemHolder) || RecyclerViewAccess.shouldIgnore(itemHolder)) {
                RecyclerViewAccess.clearTmpDetachFlag(itemHolder);
            } else {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + itemHolder + RecyclerViewAccess.exceptionLabel(recyclerView));
            }
        }

        RecyclerViewAccess.attachViewToParent(recyclerView, view, position, layoutParams);
    }

    /**
     * Renders the editor output on a background thread: collage mode draws the scaled photo
     * centred under the frame, and other modes capture the editor root view.
     */
    @Override
    public void runInBackground() {
        PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) this.extra;
        if (photoEditorActivity.editorMode == EditorMode.PHOTO_COLLAGE) {
            Matrix matrix = new Matrix();
            // The photo is first scaled by the collage factors, then by the draw view's horizontal
            // scale on both axes, so scale 0.5 turns 1000x800 into 500x400.
            matrix.postScale(photoEditorActivity.collageScaleX, photoEditorActivity.collageScaleY);
            PhotoHelper photoHelper = getInstance();
            float scaleX = photoEditorActivity.binding.editorLayout.drawView.getScaleX();
            photoEditorActivity.photoBitmap = Bitmap.createBitmap(photoEditorActivity.photoBitmap, 0, 0, photoEditorActivity.photoBitmap.getWidth(), photoEditorActivity.photoBitmap.getHeight(), matrix, true);
            photoHelper.getClass();
            photoEditorActivity.photoBitmap = scaleBitmap(photoEditorActivity.photoBitmap, (int) (photoEditorActivity.photoBitmap.getHeight() * scaleX), (int) (photoEditorActivity.photoBitmap.getWidth() * scaleX));
            Bitmap frame = MediaUtils.viewToBitmap(photoEditorActivity.binding.editorLayout.container.view);

            Canvas canvas = new Canvas(photoEditorActivity.outputBitmap);

            Paint paint = new Paint();
            // Centring uses half the size difference: a 500x400 photo on a 1080x1080 output is
            // drawn at (290, 340), and the frame view is drawn over it at the origin.
            canvas.drawBitmap(photoEditorActivity.photoBitmap, (photoEditorActivity.outputBitmap.getWidth() / 2) - (photoEditorActivity.photoBitmap.getWidth() / 2), (photoEditorActivity.outputBitmap.getHeight() / 2) - (photoEditorActivity.photoBitmap.getHeight() / 2), paint);

            canvas.drawBitmap(frame, 0.0f, 0.0f, paint);
            // The collage branch writes into outputBitmap and returns without setting target[0].
            return;
        }
        View view = photoEditorActivity.binding.editorLayout.root;
        Bitmap bitmap = null;
        try {
            // createBitmap throws IllegalArgumentException for a view with zero width or height;
            // the catch then leaves outputBitmap null.
            Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);

            // The background is painted first because drawing into the new bitmap alone would
            // leave transparent areas where the view has no background.
            Drawable background = view.getBackground();
            if (background != null) {
                background.draw(canvas);
            } else {
                canvas.drawColor(0);
            }
            view.draw(canvas);
            bitmap = createBitmap;

        } catch (IllegalArgumentException e) {
        }
        photoEditorActivity.outputBitmap = bitmap;
        if (photoEditorActivity.frameBitmap != null) {
            // The capture is stretched to the frame bitmap's size without filtering and stored in
            // target[0], which onComplete later saves.
            Bitmap scaled = Bitmap.createScaledBitmap(photoEditorActivity.outputBitmap, photoEditorActivity.frameBitmap.getWidth(), photoEditorActivity.frameBitmap.getHeight(), false);
            Bitmap[] bitmapArr = (Bitmap[]) this.target;
            bitmapArr[0] = scaled;
        }
    }

    @Override
    public void onClosed(CallStatus status, StreamProgress progress, CallHeaders headers) {
        RpcCall call = (RpcCall) this.extra;

        TraceTag tag = call.tag;

        Tracing.begin();
        try {
            deliverClose(status, headers);
        } finally {
            Tracing.end();
        }
    }

    /**
     * Turns a cancellation that happened at or after the deadline into DEADLINE_EXCEEDED, then
     * runs the close on the call's executor.
     */
    public void deliverClose(CallStatus status, CallHeaders headers) {
        RpcCall call = (RpcCall) this.extra;
        CallDeadline deadline = call.options.deadline;

        call.context.getClass();
        if (deadline == null) {
            deadline = null;
        }
        // Only a CANCELLED status is rewritten, and only when a deadline was set and has expired;
        // every other status passes through unchanged.
        if (status.code == StatusCode.CANCELLED) {
            if (deadline != null && deadline.isExpired()) {
                InsightBuffer insight = new InsightBuffer();

                call.stream.describeTimeout(insight);
                // The description appends the timeout details the stream wrote into the
                // InsightBuffer, and the original trailers are replaced with empty headers.
                status = CallStatus.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + insight);

                headers = new CallHeaders();
            }
        }

        Tracing.link();
        ClosedRunnable closedRunnable = new ClosedRunnable(this, status,
                headers);

        call.callExecutor.execute(closedRunnable);
    }

    @Override
    public void onStep() {
        // The download failed: a short toast (duration 0) is shown and both progress views are set
        // to GONE (8).
        ThemeFontChooserActivity themeFontChooserActivity = (ThemeFontChooserActivity) this.extra;

        Toast.makeText(themeFontChooserActivity.context, R.string.theme_font_download_failed, 0).show();

        ((ProgressBar) this.target).setVisibility(8);
        ((TextView) this.holder).setVisibility(8);
    }

    @Override
    public void onMessages(MessageSource source) {
        // Incoming messages are not handled on the transport thread but handed to the call's
        // executor as a ListenerRunnable.
        RpcCall call = (RpcCall) this.extra;

        TraceTag tag = call.tag;

        Tracing.begin();
        Tracing.link();
        try {
            call.callExecutor.execute(new ListenerRunnable(this, source));
        } finally {
            Tracing.end();
        }
    }

    /**
     * Detaches the child at a visible index for a moment, after removing its bit from the hidden
     * set.
     */
    public void detachViewAt(int index) {
        int adjustedPosition = getAdjustedPosition(index);

        ((HiddenBitSet) this.holder).remove(adjustedPosition);
        RecyclerView recyclerView = (RecyclerView) ((ActionCallbacks) this.target).host;

        View childAt = recyclerView.getChildAt(adjustedPosition);
        if (childAt != null) {
            RecyclerView.ViewHolder itemHolder = RecyclerViewAccess.getChildViewHolderInt(childAt);
            if (itemHolder != null) {
                // Detaching a holder that is already detached and not ignored throws, so detach
                // and attachViewAt calls must alternate.
                if (RecyclerViewAccess.isTmpDetached(itemHolder) && !RecyclerViewAccess.shouldIgnore(itemHolder)) {
                    throw new IllegalArgumentException("called detach on an already detached child " + itemHolder + RecyclerViewAccess.exceptionLabel(recyclerView));
                }
                // Flag 256 is set on the holder before detaching; attachViewAt checks the detached
                // state through isTmpDetached and clears it.
                RecyclerViewAccess.addFlags(itemHolder, 256);
            }
        }

        RecyclerViewAccess.detachViewFromParent(recyclerView, adjustedPosition);
    }

    public void postCallback(PhotoTaskCallback callback, FrameSelectionListener listener) {
        // Posts the same kind of message as the two-argument runInBackground: a TaskRunner holding
        // the callback and the listener.
        TaskRunner message = new TaskRunner(callback, listener);
        postMessage(message);
    }

    /**
     * Saves the rendered bitmap in target[0] to the path in holder, either at once or through the
     * callback passed to b_2.P.
     */
    @Override
    public void onComplete() {
        final boolean adsRemoved = android.support.v4.media.session.b_2.t();

        PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) this.extra;
        final String str = (String) this.holder;
        // When b_2.t() is true the save happens here: the singleton posts its refresh, the bitmap
        // is written as JPEG, and the UI runnable runs only when writing succeeded.
        if (adsRemoved) {
            getInstance().scheduleRefresh();
            if (BitmapUtils.saveBitmap(((Bitmap[]) this.target)[0], str, Bitmap.CompressFormat.JPEG)) {
                photoEditorActivity.runOnUiThread(new UiRunnable(photoEditorActivity, 25,
                        str));
            }
            // afterImageSaved is called whether or not the write succeeded.
            MediaUtils.afterImageSaved(photoEditorActivity, str);
            return;
        }
        // Otherwise nothing is saved here; the bitmap array and the path travel inside the
        // InterstitialCloseCallback handed to b_2.P.
        android.support.v4.media.session.b_2.P(photoEditorActivity, "Interstitial_photo_editor", new InterstitialCloseCallback(this, (Bitmap[]) this.target, str, 14));
    }

    /**
     * The download succeeded: the progress views are hidden, the file is registered with the media
     * scanner, and this download is marked done before the completion check runs.
     */
    @Override
    public void onCheck() {
        ((ProgressBar) this.target).setVisibility(8);
        ((TextView) this.holder).setVisibility(8);

        ThemeFontChooserActivity themeFontChooserActivity = (ThemeFontChooserActivity) this.extra;

        MediaScannerConnection.scanFile(themeFontChooserActivity.context, new String[]{themeFontChooserActivity
                .themeFile.getAbsolutePath()}, null, new MediaScanListener());

        // The flag is set before checkDownloadsCompleted, so the check already counts this
        // download.
        themeFontChooserActivity.themeDownloaded[0] = true;

        ThemeFontChooserActivity.checkDownloadsCompleted((ThemeFontChooserActivity) this.extra);
    }

    @Override
    public void onHeaders(CallHeaders headers) {
        // Like onMessages, the headers are passed to the call's executor as a ListenerRunnable
        // rather than handled on the transport thread.
        RpcCall call = (RpcCall) this.extra;

        TraceTag tag = call.tag;

        Tracing.begin();
        Tracing.link();
        try {
            call.callExecutor.execute(new ListenerRunnable(this, headers));
        } finally {
            Tracing.end();
        }
    }

    @Override
    public void onReady() {
        RpcCall call = (RpcCall) this.extra;
        CallKind type = (CallKind) call.method.type;
        // getClass() throws NullPointerException when the method type is missing, before the type
        // comparison runs.
        type.getClass();
        // Unary and server-streaming calls never need readiness callbacks.
        if (type != CallKind.UNARY && type != CallKind.SERVER_STREAMING) {
            Tracing.begin();
            Tracing.link();
            try {
                // For client-streaming and bidirectional calls the readiness notice runs on the
                // call's executor.
                call.callExecutor.execute(new ReadyRunnable(this));
            } finally {
                Tracing.end();
            }
        }
    }

    public View getChildAtInternal(int index) {
        // A visible index that maps to no child gives -1, and getChildAt(-1) returns null.
        int adjustedPosition = getAdjustedPosition(index);
        return ((RecyclerView) ((ActionCallbacks) this.target).host).getChildAt(adjustedPosition);
    }

    public int getVisibleChildCount() {
        // Raw children minus hidden views: 10 children with 2 hidden gives 8.
        return ((RecyclerView) ((ActionCallbacks) this.target).host).getChildCount() - ((ArrayList) this.extra).size();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:

                ToStringBuilder builder = Helpers.toStringHelper(this);
                builder.add((List) this.target, "addrs");
                builder.add((CallAttributes) this.holder, "attrs");
                builder.add(Arrays.deepToString((Object[][]) this.extra), "customOptions");
                return builder.toString();

            case 16:

                // Builds name{v1, v2} by following each node's b link from the holder and
                // appending the node's a value.
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.target);
                sb.append('{');
                i_2 node = ((i_2) this.holder).b;

                String separator = "";
                while (node != null) {
                    Object obj = node.a;
                    sb.append(separator);
                    separator = ", ";
                    if (obj == null || !obj.getClass().isArray()) {
                        sb.append(obj);
                    } else {
                        // Arrays are printed through deepToString of a one-element wrapper with
                        // the outer brackets cut off, so int[]{1, 2} appears as [1, 2] and nested
                        // arrays print in full.
                        String deepToString = Arrays.deepToString(new Object[]{
                                obj
                        });

                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    node = node.b;
                }
                sb.append('}');
                return sb.toString();

            case 26:

                return ((HiddenBitSet) this.holder).toString() + ", hidden list:" + ((ArrayList) this.extra).size();
        }
        // Kinds without a case of their own use Object's default text.
        return super.toString();
    }

    /**
     * A null target accepts any return type; otherwise the return type must be assignable to it,
     * so requiring String.class rejects a method returning byte[].
     */
    public Method findReturnTypeMethod(Class<?> cls) {
        Method method = findMethod(cls, (String) this.holder, (Class[]) this.extra);

        if (method != null) {
            Class<?> returnType = (Class) this.target;

            if (returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
        }
        return method;
    }

    /**
     * Maps an index among visible children to a raw child position, or -1 when the index is
     * negative or runs past the children.
     */
    public int getAdjustedPosition(int index) {
        if (index < 0) {
            return -1;
        }
        int childCount = ((RecyclerView) ((ActionCallbacks) this.target).host).getChildCount();
        int position = index;
        while (position < childCount) {
            HiddenBitSet bucket = (HiddenBitSet) this.holder;

            // offset is how many more visible children are still needed; if countOnesBefore(p)
            // counts the hidden bits below p, then with hidden bits at raw 1 and 2 of five
            // children, index 1 starts at position 1 with offset 0.
            int offset = index - (position - bucket.countOnesBefore(position));

            if (offset == 0) {
                // A position that lands on hidden children moves past them: in that example
                // positions 1 and 2 are hidden, so index 1 resolves to raw position 3.
                while (bucket.get(position)) {
                    position++;
                }
                return position;
            }
            // Jumping by offset never overshoots, because each jump at most adds the visible
            // children still missing; with the same bits, index 2 goes from 2 to 3 to 4.
            position += offset;
        }
        return -1;
    }

    /**
     * Opens the URI in extra as a custom tab from the Activity in target, then passes that
     * Activity to the session's zzf.
     */
    @Override
    public void zza() {
        zzbds session = (zzbds) this.holder;
        TabSession tabSession = session.zza();
        Intent intent = new Intent("android.intent.action.VIEW");
        if (tabSession != null) {
            // With a session, the intent targets the session's package and carries its callback
            // binder under the session extra.
            intent.setPackage(tabSession.componentName.getPackageName());
            TabCallback callback = tabSession.callback;
            Bundle bundle = new Bundle();
            BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", callback);
            intent.putExtras(bundle);
        }
        // Without a session the extra is still added with a null binder, because the key's
        // presence is what marks the intent as a custom tab request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        Context context = (Context) this.target;
        // This setPackage replaces the package set from the session above, so the final target is
        // the one zzhjb.zza returns.
        intent.setPackage(zzhjb.zza(context));
        intent.setData((Uri) this.extra);
        // The context in target must be an Activity, since the session's zzf receives it cast to
        // one after the start.
        ContextCompat.startActivity(context, intent, null);
        session.zzf((Activity) context);
    }

    /**
     * Queues the task on this helper's handler: its background part then runs on the shared pool
     * and the listener gets the started loader (TaskRunner kind 1).
     */
    public void runInBackground(app.editor.PhotoTaskCallback callback, app.editor.FrameSelectionListener listener) {
        // Posts the same TaskRunner message that postCallback posts for the same pair of
        // arguments.
        postMessage(new app.editor.TaskRunner(callback, listener));
    }

    /**
     * One-second guard against double taps: false when the last accepted tap was less than a
     * second ago, else the tap is accepted and remembered.
     */
    public static boolean canShowDialog() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return false;
        }
        // Writing the shared lastClickTime here also restarts the 1500 ms window of
        // isClickAllowed.
        lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * The app set ID fallback fetch the merged task continuation asks for. The ID comes from Play
     * services, which is not here: the task fails.
     */
    public com.google.android.gms.tasks.Task fetchAppSetId() {
        // Tasks.forException returns a Task that is already failed, so listeners added to it run
        // with this exception straight away.
        return com.google.android.gms.tasks.Tasks.forException(new Exception("App set ID is not available"));
    }
}
