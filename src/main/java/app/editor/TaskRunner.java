/*
 * Completion callback whose kind picks what onDone does with target and payload. Kind 0 puts a
 * bitmap into a collage cell, kind 1 starts an image load on the shared thread pool and hands the
 * task to a listener, kind 2 shows a spinner dialog, and any other kind shows a progress dialog
 * with a custom font. The casts in onDone assume target and payload match the kind, and a mismatch
 * throws ClassCastException.
 */
package app.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.SpannableString;

import app.poster.PhotoHelper;
import christmas.photo.frame.christmasphotoframe.frame.CollageItemContainer;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

import java.util.concurrent.Executor;

public final class TaskRunner implements ActionCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunner(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Variant that runs a load task (kind 1)
    public TaskRunner(PhotoTaskCallback callback, FrameSelectionListener listener) {
        // This constructor fixes kind at 1; the first constructor can build any kind, given
        // objects of the matching classes.
        this.kind = 1;
        this.payload = callback;
        this.target = listener;
    }

    @Override
    public final void onDone() {
        Object localTarget = this.target;
        Object localPayload = this.payload;

        switch (this.kind) {
            case 0:
                // CollageItemContainer — update image after load
                CollageItemContainer container = (CollageItemContainer) localTarget;
                // The bitmap is applied first, then collageView is asked to lay out again.
                container.applyCollageBitmap((Bitmap) localPayload);
                container.collageView.requestLayout();
                break;

            case 1:
                // Run the load task on the shared thread pool
                ResourcePair[] requests = new ResourcePair[1];
                ImageLoadTask2 loader = new ImageLoadTask2();
                Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                // A single ResourcePair, wrapping this runner and the task, forms the task's only
                // argument.
                requests[0] = new ResourcePair(this, loader);
                loader.executeOnExecutor(executor, requests);
                FrameSelectionListener listener = (FrameSelectionListener) localTarget;
                // The listener gets the task right after it is submitted, so the load may still be
                // running.
                listener.onFrameChosen(loader);
                break;

            case 2:
                // PhotoHelper — show progress dialog
                PhotoHelper photoHelper = (PhotoHelper) localTarget;
                // The dialog is created only while holder is empty, so repeated calls reuse the
                // existing one instead of stacking dialogs; cancelable false stops the back button
                // from closing it.
                if (photoHelper.holder == null) {
                    photoHelper.holder = new ProgressDismissDialog(this, (Activity) localPayload);
                    SpannableString spannable = new SpannableString(
                            ((Activity) localPayload).getString(2131886672));
                    ((ProgressDialog) photoHelper.holder).setMessage(spannable);
                    ((ProgressDialog) photoHelper.holder).setCancelable(false);
                    ((ProgressDialog) photoHelper.holder).show();
                }
                break;

            default:
                // PhotoHelper — show horizontal progress dialog
                PhotoHelper photoHelper2 = (PhotoHelper) localTarget;
                // Guarded by extra in the same way; style 1 is the horizontal bar.
                if (photoHelper2.extra == null) {
                    photoHelper2.extra = new ProgressDialog((PhotoEditorActivity) localPayload);
                    String message = ((PhotoEditorActivity) localPayload).getString(2131886671);
                    SpannableString spannable2 = new SpannableString(message);
                    AssetManager assets = ((PhotoEditorActivity) localPayload).getAssets();
                    String cameraDirectory = FolderPaths.cameraDirectory;
                    // Set custom font span
                    Typeface typeface = Typeface.createFromAsset(assets, "fonts/f1.ttf");
                    spannable2.setSpan(new CustomTypefaceSpan(typeface), 0, spannable2.length(), 0);
                    ((ProgressDialog) photoHelper2.extra).setProgressStyle(1);
                    ((ProgressDialog) photoHelper2.extra).setMessage(spannable2);
                    ((ProgressDialog) photoHelper2.extra).setCancelable(false);
                    ((ProgressDialog) photoHelper2.extra).show();
                }
                break;
        }
    }
}
