/*
 * Gives the editor screens one shared helper object, created lazily. It owns a main-looper Handler
 * for UI work, a Random, and three separate progress-dialog slots. Tasks handed to runOnUi run at
 * once when the caller is already on the main thread, while post always queues them. Background
 * work goes through CancelableTask on the AsyncTask pool. Many alias methods forward to one
 * implementation, so touch handling, task running and bitmap scaling each have a single place to
 * change.
 */
package common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Random;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.callback.CancelableTask;
import christmas.photo.frame.christmasphotoframe.callback.LoadCallback;
import christmas.photo.frame.christmasphotoframe.callback.TaskCallback;
import christmas.photo.frame.christmasphotoframe.callback.UiTask;
import christmas.photo.frame.christmasphotoframe.listener.TouchListener;

/**
 * Shared helper of the editor screens (one instance): main-thread posts, background tasks,
 * pressed-look touch handling, progress dialogs, network and permission checks, bitmap sizing.
 */
public final class AppUtils {
    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static AppUtils instance;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    /**
     * Each of the three dialogs has its own slot: showing or hiding one leaves the other two
     * alone.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog loadingDialog;
    private ProgressDialog downloadDialog;

    /**
     * synchronized so that threads racing on the first call all get the same instance.
     */
    public static synchronized AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    public static AppUtils getHelper() {
        return getInstance();
    }

    public static int dpToPx(Context context, float dp) {
        return util.ViewUtils.dpToPx(context, dp);
    }

    // ---- main thread and background work

    /** Runs the task on the main thread (at once when already there). */
    public void runOnUi(UiTask task) {
        // When already on the main thread, the task runs synchronously before this method returns;
        // from any other thread it is queued, and this method returns first.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task::run);
        }
    }

    public void runOnUiThread(UiTask task) {
        runOnUi(task);
    }

    public void runTask(UiTask task) {
        runOnUi(task);
    }

    /** Always queues the task on the main thread, behind the work already posted. */
    public void post(UiTask task) {
        // Even when called on the main thread, the task runs only after the current call stack has
        // finished.
        mainHandler.post(task::run);
    }

    /**
     * Runs callback.onBackground on a worker thread and callback.onComplete on the main thread
     * afterwards; the started task goes to taskCallback first, so it can be cancelled.
     */
    public void runTask(LoadCallback callback, TaskCallback taskCallback) {
        // The task is handed to taskCallback before it starts, so a holder can keep it for
        // cancelling. THREAD_POOL_EXECUTOR lets tasks run in parallel instead of on AsyncTask's
        // serial default.
        CancelableTask task = new CancelableTask(callback);
        if (taskCallback != null) {
            taskCallback.onTaskCreated(task);
        }
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void loadAsync(LoadCallback callback, TaskCallback taskCallback) {
        runTask(callback, taskCallback);
    }

    public void runInBackground(LoadCallback callback, TaskCallback taskCallback) {
        runTask(callback, taskCallback);
    }

    // ---- pressed look

    /**
     * The view shrinks a little while pressed; lifting the finger inside it reports a tap to
     * the listener.
     */
    public void setOnTouch(View view, final TouchListener listener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every action is consumed, and ACTION_DOWN must return true for the UP and CANCEL
                // events to arrive. As a result the view's own OnClickListener never fires, and
                // taps reach only the given listener.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        press(v, true);
                        return true;
                    case MotionEvent.ACTION_UP:
                        press(v, false);
                        // Checked in the view's own coordinates: on a 100×40 view, lifting the
                        // finger at (50, 20) reports a tap, while (120, 20), after sliding off the
                        // right edge, does not.
                        if (event.getX() >= 0 && event.getY() >= 0
                                && event.getX() <= v.getWidth() && event.getY() <= v.getHeight()
                                && listener != null) {
                            listener.onTouch(v, event);
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture, for example one taken over by a scrolling parent,
                        // restores the size without reporting a tap.
                        press(v, false);
                        return true;
                    default:
                        return true;
                }
            }
        });
    }

    /**
     * This and each alias below install the same listener as setOnTouch. A view holds only one
     * OnTouchListener, so the last one set replaces any earlier one, including one set by
     * applyClickEffect.
     */
    public void setTouchListener(View view, TouchListener listener) {
        setOnTouch(view, listener);
    }

    public void addTouchListener(View view, TouchListener listener) {
        setOnTouch(view, listener);
    }

    public void addTouchEffect(View view, TouchListener listener) {
        setOnTouch(view, listener);
    }

    public void attachTouchListener(View view, TouchListener listener) {
        setOnTouch(view, listener);
    }

    public void setClickListener(View view, TouchListener listener) {
        setOnTouch(view, listener);
    }

    public void bindClick(View view, TouchListener listener) {
        setOnTouch(view, listener);
    }

    public void bindTouch(View view, TouchListener listener) {
        setOnTouch(view, listener);
    }

    public void bindButtonTouch(View view, TouchListener listener) {
        setOnTouch(view, listener);
    }

    /** Pressed look only: the view's own click listener still gets the click. */
    public static void applyClickEffect(Context context, View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    press(v, true);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    press(v, false);
                }
                // Returning false leaves the event to the view's normal handling, which is why its
                // click listener still fires.
                return false;
            }
        });
    }

    public static void styleButton(Context context, Button button) {
        applyClickEffect(context, button);
    }

    private static void press(View view, boolean pressed) {
        // Scales about the view's pivot, which is its center unless it has been changed.
        float scale = pressed ? 0.9f : 1.0f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    // ---- progress dialogs

    private static ProgressDialog spinner(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        // Not cancelable: Back and outside touches do not close it, so only the matching hide
        // method or reset will.
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.show();
        return dialog;
    }

    private static void dismiss(ProgressDialog dialog) {
        // A null dialog, or one already hidden, is skipped.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the activity window is already gone
            }
        }
    }

    public void showProgress(Activity activity) {
        // The previous dialog in the slot is closed first, so calling show twice never leaves an
        // orphaned spinner on screen.
        dismiss(progressDialog);
        progressDialog = spinner(activity);
    }

    public void hideProgress() {
        dismiss(progressDialog);
        progressDialog = null;
    }

    public void showLoading(Activity activity) {
        dismiss(loadingDialog);
        loadingDialog = spinner(activity);
    }

    public void hideLoading() {
        dismiss(loadingDialog);
        loadingDialog = null;
    }

    public void showDownloadProgress(Activity activity) {
        dismiss(downloadDialog);
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The bar runs from 0 to 100, so updateDownloadProgress expects a percent value.
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.show();
        downloadDialog = dialog;
    }

    public void updateDownloadProgress(int percent) {
        // Updates made before the dialog is shown or after it is hidden are ignored.
        if (downloadDialog != null) {
            downloadDialog.setProgress(percent);
        }
    }

    public void hideDownloadProgress() {
        dismiss(downloadDialog);
        downloadDialog = null;
    }

    /** Closes every progress dialog still open. */
    public void reset() {
        hideProgress();
        hideLoading();
        hideDownloadProgress();
    }

    // ---- checks

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager or no active network, the result is false.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNoNetworkDialog(Activity activity) {
        // The OK button has no handler and only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.pc_message_not_connect_network)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public boolean hasPermission(Context context, String permission) {
        // On devices without runtime permissions, ContextCompat reports any permission granted at
        // install time as granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(Activity activity, String permission, int requestCode) {
        // The result arrives in the activity's onRequestPermissionsResult with the same
        // requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /** A number from min to max, both included. */
    public int randomInt(int min, int max) {
        // Example: min 1, max 6 gives nextInt(6), which returns 0 to 5, so the result is 1 to 6;
        // min equal to max always returns min. A max below min makes the bound non-positive, and
        // nextInt then throws IllegalArgumentException.
        return min + random.nextInt(max - min + 1);
    }

    // ---- bitmaps and sharing

    /** Note the order: the new height comes before the new width. */
    public Bitmap scaleBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        if (bitmap == null) {
            return null;
        }
        // Sizes are raised to at least 1 because createScaledBitmap rejects zero or negative
        // sizes; for example, scaleBitmap(b, 0, 300) gives a 300×1 bitmap. The true flag turns on
        // bilinear filtering.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, newWidth), Math.max(1, newHeight), true);
    }

    /**
     * Takes its arguments in the same order as scaleBitmap: height first, then width.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        return scaleBitmap(bitmap, newHeight, newWidth);
    }

    /** Offers the image file to other apps, with a subject and a text. */
    public void shareImage(Activity activity, String path, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser uses the subject as its title.
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
