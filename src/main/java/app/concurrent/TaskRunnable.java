/*
 * Dispatches many small jobs from one Runnable: the kind given at construction selects a branch in
 * run, and that branch casts owner and payload to the types it expects. The branches cover an ad
 * dialog, provider hand-off, analytics logging, thread setup, task completion, image files, editor
 * screens, store API requests, a fetch of app data from an encrypted URL, and copying remote
 * config into preferences and FrameUtils statics through applyRemoteConfig. Instances hold only
 * their three final fields. Branches share state through static fields of other classes, such as
 * AdUtils, EraserBgActivity, FrameUtils and RequestClient. If the kind and the objects do not
 * match, run throws ClassCastException.
 */
package app.concurrent;

import app.abt.AbtController;
import app.abt.AbtException;
import app.abt.ExperimentRecord;

import analytics.AnalyticsLogger;

import app.components.DeferredProvider;
import app.components.PendingList;

import app.config.ConfigPayload;

import transport.BackendKey;

import com.google.android.gms.tasks.TaskCompletionSource;
import app.executors.ThreadConfig;

import app.experiments.ExperimentInfo;

import config.ConfigTask;
import app.headless.ExperimentStore;

import app.inject.Provider;
import app.inject.ProviderListener;

import app.network.RequestClient;

import app.personalization.AnalyticsHolder;

import app.runtime.TransportContext;
import app.transport.TransportRuntime;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adutil.AdUtils;
import app.backgrounds.click.ActivityBinding;
import app.binding.CreationsFragment;
import app.core.DispatchTask;
import app.dispatch.ObjectDispatcher;
import app.editor.FrameUtils;
import app.editor.StickerTextView;
import app.editor.adapter.MediaAdapter;
import app.editor.adapter.ToolListAdapter;
import app.fonts.TypefaceConsumer;
import app.helpers.LayoutInflaterUtils;
import app.media.MediaLoadTask;
import app.messaging.IntentHandler;
import app.messaging.ResultProvider;
import app.poster.PhotoHelper;
import app.prefs.PrefsWriter;
import app.reporting.TransportBinding;
import app.reports.PriorityHolder;
import app.crash.metadata.ConfigStore;
import app.tasks.BitmapTask;
import app.callbacks.ResultCallback;
import utils.ViewUtils;
import app.wrapper.MultiTypeHolder;

import christmas.photo.frame.christmasphotoframe.activities.CropActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesCallback;
import christmas.photo.frame.christmasphotoframe.activities.EraserBgActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingActivity;
import christmas.photo.frame.christmasphotoframe.activities.LoadingAdCallback;
import christmas.photo.frame.christmasphotoframe.activities.PhotoShareActivity;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.poster.crop.CropImageView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.jaltanix.customadstimer.ApiCallback;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.ConfigLoadTask;
import com.jaltanix.customadstimer.DataCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several small tasks, selected by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Object the branch works on, such as an activity, store, provider holder or callback. Each
     * branch casts it to its own expected type.
     */
    public final Object owner;
    /**
     * Selects the switch branch in run. Values 0 to 24 and 27 have their own branches, and every
     * other value falls through to the default share-screen branch.
     */
    public final int kind;
    /**
     * Second argument of the branch, such as an activity, bitmap, path, list or latch, cast per
     * branch like owner.
     */
    public final Object payload;

    /**
     * The Activity goes into payload, not owner, and source goes into owner. Kind 0 relies on this
     * order: it reads the dialog's host activity from payload and the ApiClient from owner.
     */
    public TaskRunnable(Activity activity, Object source, int callerTypeId) {
        this.kind = callerTypeId;
        this.payload = activity;
        this.owner = source;
    }

    /**
     * General form for all other kinds. The caller must pass in owner the object the chosen branch
     * casts, and in payload the second object.
     */
    public TaskRunnable(Object source, int callerTypeId, Object shim) {
        this.kind = callerTypeId;
        this.owner = source;
        this.payload = shim;
    }

    @Override
    public final void run() {
        // Each branch returns directly, so no branch falls through to the next.
        switch (kind) {
            case 0: {
                ApiClient apiClient = (ApiClient) owner;
                Activity activity = (Activity) payload;
                // The dialog is built on the given activity with a theme resource. It is not
                // cancelable, so back presses and outside touches do not dismiss it, and only the
                // close button's listener can end it.
                Dialog dialog = new Dialog(activity, 2131952458);
                dialog.setContentView(2131558641);
                dialog.setCancelable(false);
                // getWindow can be null, so styling is skipped in that case and the dialog still
                // shows unstyled.
                if (dialog.getWindow() != null) {
                    // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                    // background is visible around the content.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = 2131951909;
                    // -1 and -2 are the platform MATCH_PARENT and WRAP_CONTENT values: the dialog
                    // spans the screen width and wraps its content height.
                    dialog.getWindow().setLayout(-1, -2);
                }
                Button close = dialog.findViewById(2131364195);
                PhotoHelper.attachTouchHandler(activity, close);
                // The click listener receives the ApiClient, the dialog and the activity, so the
                // button can both close this dialog and reach the client.
                close.setOnClickListener(new AdShowListener(apiClient, dialog, activity, 0));
                dialog.show();
                return;
            }
            case 1: {
                ((TypefaceConsumer) owner).onTypefaceLoaded((Typeface) payload);
                return;
            }
            case 2: {
                // Copies the in-app experiment into an ExperimentRecord and registers it as the
                // one active experiment with the A/B controller.
                ExperimentInfo experiment = (ExperimentInfo) payload;
                ExperimentStore experimentStore = (ExperimentStore) owner;

                try {
                    android.support.v4.media.session.b_2.w("Updating active experiment: " + experiment.toString());

                    AbtController abtController = experimentStore.abtController;
                    // The start time is a millisecond timestamp wrapped in a Date. TTL and timeout
                    // are passed through unchanged.
                    ExperimentRecord experimentRecord =
                            new ExperimentRecord(
                                    experiment.getExperimentId(),
                                    experiment.getVariantId(),
                                    experiment.getExperimentName(),
                                    new Date(experiment.getStartTime()),
                                    experiment.getTtl(),
                                    experiment.getTimeout()
                            );

                    // The controller is cleared before anything is added, so only the record built
                    // here is handed to addExperiments below.
                    abtController.clear();
                    ExperimentRecord.store(experimentRecord.toMap());
                    ArrayList payloads = new ArrayList();
                    // A second map is taken for the copy that is registered, so removing
                    // triggerEvent from it does not change the map that was stored on the line
                    // above.
                    Map data = experimentRecord.toMap();
                    data.remove("triggerEvent");
                    payloads.add(ExperimentRecord.fromMap(data));
                    abtController.addExperiments(payloads);
                } catch (AbtException e) {
                    Log.e(
                            "FIAM.Headless",
                            "Unable to set experiment as active with ABT, missing analytics?\n"
                                    + e.getMessage()
                    );
                }
                return;
            }
            case 3: {
                ((IntentHandler) owner).handleIntent((Intent) payload);
                return;
            }
            case 4: {
                ResultCallback resultCallback = (ResultCallback) payload;
                ResultProvider resultProvider = (ResultProvider) owner;
                // A result is pulled from the provider and pushed to the callback. If onSuccess
                // itself throws, that exception is also caught and handed to onError, so the
                // callback may see both calls.
                try {
                    resultCallback.onSuccess(resultProvider.get());
                } catch (Exception e) {
                    resultCallback.onError(e);
                }
                return;
            }
            case 5: {
                DeferredProvider deferred = (DeferredProvider) owner;
                Provider provider = (Provider) payload;

                // A DeferredProvider accepts one provider. A second provide on an already set
                // value throws before any state changes.
                if (deferred.value != DeferredProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderListener listener;
                // The listener is taken and cleared, and the value set, under the deferred
                // object's lock, so a listener registered at the same moment either sees the value
                // or is the one handed off here.
                synchronized (deferred) {
                    listener = deferred.listener;
                    deferred.listener = null;
                    deferred.value = provider;
                }
                // The listener is called after the lock is released, so its callback does not run
                // while holding the deferred object's monitor.
                listener.onProvided(provider);
                return;
            }
            case 6: {
                PendingList pendingList = (PendingList) owner;
                Provider innerProvider = (Provider) payload;

                // Until the list is resolved, providers queue in pending. After that, each new
                // provider is resolved at once with get and its value added. The lock keeps one
                // provider from landing in pending after the list has switched.
                synchronized (pendingList) {
                    if (pendingList.resolved == null) {
                        pendingList.pending.add(innerProvider);
                    } else {
                        pendingList.resolved.add(innerProvider.get());
                    }
                    return;
                }
            }
            case 7: {
                // Logs a personalization assignment for the Custom_Inter_Ad remote-config key. It
                // logs only when the choice id changes.
                AnalyticsHolder config = (AnalyticsHolder) this.owner;
                ConfigPayload payloadData = (ConfigPayload) this.payload;

                MultiTypeHolder multiHolder = config.multiHolder;
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) ((Provider) multiHolder.primary).get();
                // Nothing is logged if the analytics logger is absent, or if either the
                // interstitial or the arm config JSON object is empty.
                if (analyticsLogger != null) {
                    JSONObject interstitialConfig = payloadData.interstitialConfig;
                    if (interstitialConfig.length() >= 1) {
                        JSONObject armConfig = payloadData.armConfig;
                        if (armConfig.length() >= 1) {
                            JSONObject customInter = interstitialConfig.optJSONObject("Custom_Inter_Ad");

                            if (customInter != null) {
                                String choiceId = customInter.optString("choiceId");
                                // An entry without a choiceId, read as an empty string by
                                // optString, is skipped.
                                if (!choiceId.isEmpty()) {
                                    // The comparison and the update of the last-logged choice
                                    // share one lock. Example: runs with choice ids abc, abc, def
                                    // log on the first and third runs only, and two threads racing
                                    // with abc log once.
                                    synchronized (((Map) multiHolder.secondary)) {
                                        if (choiceId.equals(((Map) multiHolder.secondary).get("Custom_Inter_Ad"))) {
                                            return;
                                        }
                                        ((Map) multiHolder.secondary).put("Custom_Inter_Ad", choiceId);
                                    }

                                    Bundle assignmentParams = new Bundle();
                                    assignmentParams.putString("arm_key", "Custom_Inter_Ad");
                                    assignmentParams.putString("arm_value", armConfig.optString("Custom_Inter_Ad"));
                                    assignmentParams.putString("personalization_id", customInter.optString("personalizationId"));
                                    // A missing armIndex is logged as -1. The other missing
                                    // strings are logged as empty strings, which is what optString
                                    // returns.
                                    assignmentParams.putInt("arm_index", customInter.optInt("armIndex", -1));
                                    assignmentParams.putString("group", customInter.optString("group"));

                                    // Two events go out under the fp origin: the assignment
                                    // details, then a separate _fpc event carrying only the choice
                                    // id.
                                    analyticsLogger.logEvent("fp", "personalization_assignment", assignmentParams);

                                    Bundle choiceParams = new Bundle();
                                    choiceParams.putString("_fpid", choiceId);
                                    analyticsLogger.logEvent("fp", "_fpc", choiceParams);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 8: {
                // Wraps a command so it runs on the current thread with the configured priority
                // and StrictMode policy.
                ThreadConfig threadConfig = (ThreadConfig) this.owner;
                Runnable command = (Runnable) this.payload;

                // The priority and the policy are set before the command starts and are not
                // restored afterwards, so they stay on the thread that ran it.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy as it is.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                command.run();
                return;
            }
            case 9: {
                // Runs the callable on the current thread and settles the dispatcher's
                // TaskCompletionSource, so waiters on its Task get the value or the thrown
                // exception.
                Callable callable = (Callable) this.owner;
                ObjectDispatcher dispatcher = (ObjectDispatcher) this.payload;
                TaskCompletionSource completionSource = (TaskCompletionSource) dispatcher.target;
                try {
                    Object result = callable.call();
                    completionSource.setResult(result);
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                return;
            }
            case 10: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.owner;
                JobParameters jobParameters = (JobParameters) this.payload;
                // Reports the job as finished with needsReschedule false, so the scheduler does
                // not retry it.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 11: {
                PrefsWriter prefsWriter = (PrefsWriter) this.owner;
                String key = (String) this.payload;
                // Writes false under the given key.
                prefsWriter.put(key, false);
                return;
            }
            case 12: {
                CropActivity cropActivity = (CropActivity) this.owner;
                // Saves the cropped image as a PNG named by payload in the cache's image folder,
                // then hands control back to the UI thread.
                Bitmap croppedImage = ((CropImageView) cropActivity.score.cropImageView).getCroppedImage();
                String fileName = (String) this.payload;
                // The file name is kept in a static so other screens can locate the cropped image
                // later.
                AdUtils.cachedPath = fileName;
                File cacheDir = cropActivity.getCacheDir();
                File imageDir = new File(cacheDir, "image");

                // On first use the folder is created. Otherwise its old files are deleted first,
                // so the folder holds only the newest crop.
                if (!imageDir.exists()) {
                    imageDir.mkdirs();
                } else {
                    File cacheDir2 = cropActivity.getCacheDir();
                    AdUtils.deleteFilesInDir(cacheDir2, "image");
                }

                File outputFile = new File(imageDir, fileName);
                boolean written = false;
                try {
                    // Opening the stream creates the file even when croppedImage is null. In that
                    // case an empty file is written and written still becomes true.
                    FileOutputStream fos = new FileOutputStream(outputFile);
                    if (croppedImage != null) {
                        try {
                            croppedImage.setHasAlpha(true);
                            croppedImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        } catch (Throwable e1) {
                            try {
                                fos.close();
                            } catch (Throwable e2) {
                                e1.addSuppressed(e2);
                            }
                            throw e1;
                        }
                    }
                    fos.close();
                    written = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The result flag is set before the UI task is posted, so the task (code 9 of
                // DispatchTask) reads the outcome of this write.
                cropActivity.processing = written && Uri.fromFile(outputFile) != null;
                cropActivity.runOnUiThread(new DispatchTask(cropActivity, 9));
                return;
            }
            case 13: {
                AppCompatImageView previewView = CutOutFramesActivity.previewImageView;
                CutOutFramesActivity cutOutFramesActivity3 = (CutOutFramesActivity) this.owner;
                AppCompatImageView appCompatImageView3 = cutOutFramesActivity3.binding.appCompatImageView1;

                Bitmap imageBitmap = (Bitmap) this.payload;

                // Bitmap work goes to the shared AsyncTask thread pool rather than the current
                // thread. The empty string is the one parameter the task receives.
                new BitmapTask(cutOutFramesActivity3, imageBitmap, appCompatImageView3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
                return;
            }
            case 14: {
                AppCompatImageView previewView = CutOutFramesActivity.previewImageView;
                // Fills the horizontal font strip of the cut-out editor and brings forward the
                // fonts of highlighted text stickers.
                CutOutFramesActivity cutOutFramesActivity5 = (CutOutFramesActivity) this.owner;

                ArrayList<String> fontList = (ArrayList<String>) this.payload;

                // An empty list is filled from the activity's files whose names contain
                // poster_maker_font. A non-empty list is used as given.
                if (fontList.size() == 0) {
                    File[] files = cutOutFramesActivity5.imageFiles;
                    if (files != null) {
                        for (File file : files) {
                            if (file.getName().contains("poster_maker_font")) {
                                fontList.add(file.getName());
                            }
                        }
                    }
                }

                try {
                    // Removes duplicates and keeps first-seen order. Example: [a, b, a, c] becomes
                    // [a, b, c].
                    LinkedHashSet<String> uniqueFonts = new LinkedHashSet<>(fontList);
                    fontList.clear();
                    fontList.addAll(uniqueFonts);

                    int toolType = 4;
                    // The adapter is built with tool type 4, shows the deduplicated list with the
                    // first item selected, and is stored in adManager so later calls can reach it.
                    ToolListAdapter adapter = new ToolListAdapter(toolType);
                    adapter.host = cutOutFramesActivity5;
                    adapter.items = fontList;

                    cutOutFramesActivity5.adManager = adapter;
                    adapter.selected = 0;
                    adapter.notifyDataSetChanged();

                    // Orientation 0 is horizontal and the list is not reversed.
                    cutOutFramesActivity5.binding.recyclerView1.setLayoutManager(new LinearLayoutManager(cutOutFramesActivity5, 0, false));
                    cutOutFramesActivity5.binding.recyclerView1.setAdapter(cutOutFramesActivity5.adManager);

                    CutOutFramesCallback listener = new CutOutFramesCallback(cutOutFramesActivity5, 11);
                    cutOutFramesActivity5.adManager.layout = listener;

                    // Only text stickers whose border is visible, that is, the highlighted ones,
                    // have their font moved to the front. With several highlighted stickers, the
                    // last one visited ends up first.
                    int childCount = cutOutFramesActivity5.binding.relativeLayout12.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = cutOutFramesActivity5.binding.relativeLayout12.getChildAt(i);
                        if (child instanceof StickerTextView) {
                            StickerTextView stickerTextView = (StickerTextView) child;
                            if (stickerTextView.getBorderVisibility()) {
                                try {
                                    if (stickerTextView.getFontName() != null) {
                                        String fontName = stickerTextView.getFontName();
                                        cutOutFramesActivity5.adManager.moveToFront(fontName);
                                    }
                                } catch (Exception e2) {
                                    System.out.println(e2.getMessage());
                                }
                            }
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }

                return;
            }
            case 15: {
                CutOutFramesActivity cutOutFramesActivity6 = (CutOutFramesActivity) this.owner;
                StickerTextView stickerTextView1 = (StickerTextView) this.payload;
                // Syncs the text-size seek bar and its label with the sticker's current size.
                int textSize = stickerTextView1.getTextSize();

                final int MAX_TEXT_SIZE = 500;
                // The control is capped at 500. Example: size 620 shows 500 and size 120 shows
                // 120. The sticker's own size is left unchanged.
                if (textSize > MAX_TEXT_SIZE) {
                    cutOutFramesActivity6.binding.seekBar7.setProgress(MAX_TEXT_SIZE);
                    cutOutFramesActivity6.binding.appCompatTextView25.setText(String.valueOf(MAX_TEXT_SIZE));
                } else {
                    cutOutFramesActivity6.binding.seekBar7.setProgress(textSize);
                    cutOutFramesActivity6.binding.appCompatTextView25.setText(String.valueOf(textSize));
                }
                return;
            }
            case 16: {
                // Prepares the eraser screen's bitmap: it makes a mutable working copy, adds a
                // transparent border, fits the result to the screen, then dismisses the loading
                // dialog.
                Dialog loadingDialog = (Dialog) this.payload;
                Bitmap resultBitmap = EraserBgActivity.resultBitmap;

                EraserBgActivity eraserBgActivity1 = (EraserBgActivity) this.owner;

                try {
                    Bitmap sourceBitmap = EraserBgActivity.originalBitmap;
                    // With no source bitmap the screen is marked failed, but the one-second wait
                    // and the dismiss below still happen.
                    if (sourceBitmap == null) {
                        eraserBgActivity1.loadFailed = true;
                    } else {
                        Bitmap.Config config1 = sourceBitmap.getConfig();

                        // A bitmap with no known config cannot be copied or recreated. The
                        // resulting NullPointerException is caught below and marks the load as
                        // failed.
                        Objects.requireNonNull(config1);
                        eraserBgActivity1.photoBitmap = sourceBitmap.copy(config1, true);
                        // The border is 42 dp in pixels, added on every side. Example: at 3 px per
                        // dp it is 126 px, so a 1000x800 image becomes 1252x1052.
                        int padding = util.ViewUtils.dpToPx(eraserBgActivity1, 42);

                        // These statics keep the size before padding, while originalBitmap is
                        // replaced by the padded version below.
                        EraserBgActivity.bitmapWidth = EraserBgActivity.originalBitmap.getWidth();
                        EraserBgActivity.bitmapHeight = EraserBgActivity.originalBitmap.getHeight();
                        Bitmap expandedBitmap = Bitmap.createBitmap(
                                padding + padding + EraserBgActivity.originalBitmap.getWidth(),
                                padding + padding + EraserBgActivity.originalBitmap.getHeight(),
                                EraserBgActivity.originalBitmap.getConfig()
                        );

                        Canvas canvas = new Canvas(expandedBitmap);

                        final int transparentColor = 0;
                        // Color 0 is fully transparent, so the added border has no visible fill.
                        canvas.drawColor(transparentColor);

                        float left = (float) padding;
                        float top = (float) padding;
                        Paint paint = null;

                        canvas.drawBitmap(EraserBgActivity.originalBitmap, left, top, paint);

                        EraserBgActivity.originalBitmap = expandedBitmap;

                        // Because && binds tighter than ||, the test reads: wider than the screen,
                        // or taller than the available height, or smaller in both. Example: with a
                        // 1080x1600 area, 1200x900 is scaled, 500x700 is scaled, and 1080x900 is
                        // left unscaled because its width is not smaller.
                        if (EraserBgActivity.originalBitmap.getWidth() > eraserBgActivity1.screenWidth
                                || EraserBgActivity.originalBitmap.getHeight() > eraserBgActivity1.availableHeight
                                || EraserBgActivity.originalBitmap.getWidth() < eraserBgActivity1.screenWidth
                                && EraserBgActivity.originalBitmap.getHeight() < eraserBgActivity1.availableHeight) {
                            EraserBgActivity.originalBitmap = util.ViewUtils.scaleBitmap(EraserBgActivity.originalBitmap, eraserBgActivity1.screenWidth, eraserBgActivity1.availableHeight);
                        }
                    }
                    // The one-second pause runs on the success path before the dialog is
                    // dismissed.
                    Thread.sleep(1000L);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    eraserBgActivity1.loadFailed = true;
                    loadingDialog.dismiss();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    eraserBgActivity1.loadFailed = true;
                    loadingDialog.dismiss();
                }
                loadingDialog.dismiss();
                return;
            }
            case 17: {
                applyRemoteConfig();
                return;
            }
            case 18: {
                // Asks the store API for its trending app list and reports the response to the
                // DataCallback.
                Handler handler = AppDataUtils.mainHandler;

                String storeId = ViewUtils.getString("store_id");
                DataCallback dataCallback = (DataCallback) this.owner;

                // With no stored store id the request is not made and the callback fails at once.
                if (storeId == null || storeId.isEmpty()) {
                    dataCallback.onFailed();
                    return;
                }

                Map<String, String> params = LayoutInflaterUtils.mapOf("store_id", storeId);
                // store_type is sent as the string 1, beside the store id.
                params.put("store_type", String.valueOf(1));

                // The request client is a lazily created shared instance. The first caller creates
                // it and later kinds 18 and 19 reuse it.
                if (RequestClient.instance == null) {
                    RequestClient.instance = new RequestClient(5);
                }

                String storeDomain = ViewUtils.getString("store_domain");
                ApiCallback apiCallback = new ApiCallback(dataCallback, 2);

                // The request goes to the stored store domain. The activity comes from payload and
                // the response is routed through ApiCallback mode 2.
                RequestClient.post((Activity) this.payload, storeDomain, "api/v3/trending_app", params, apiCallback);
                return;
            }
            case 19: {
                Handler mainHandler = AppDataUtils.mainHandler;
                // Requests the app's ad settings from the store API and routes the result to the
                // ConfigTask through ApiCallback mode 0.
                String id = ViewUtils.getString("store_id");
                ConfigTask configTask = (ConfigTask) this.owner;

                if (id != null && !id.isEmpty()) {
                    HashMap params = new HashMap();
                    params.put("store_id", id);

                    // is_cache_enable is sent as 0.
                    String isCacheEnable = "0";
                    params.put("is_cache_enable", isCacheEnable);

                    if (RequestClient.instance == null) {
                        RequestClient.instance = new RequestClient(5);
                    }

                    String storeDomain = ViewUtils.getString("store_domain");
                    ApiCallback configHandler = new ApiCallback(configTask, 0);

                    RequestClient.post((Activity) this.payload, storeDomain, "api/v3/app-adds", params, configHandler);

                } else {
                    // With no store id, the task gets an error callback with this message instead
                    // of a request.
                    AppDataUtils.postErrorCallback(configTask, "API not call : Store id is empty.");
                }
                return;
            }
            case 20: {
                InputStream responseStream;
                // Fetches app data from a URL kept encrypted, stores it, and loads it. When the
                // fetch or parse fails, it falls back to AppDataUtils.loadAppData.
                String targetUrl = "";
                HttpsURLConnection httpsConn = null;

                try {
                    String decryptionKey = AppDataUtils.securityKey();
                    // The URL is kept as a hex string and decrypted with Blowfish. Mode 2 passed
                    // to Cipher.init is DECRYPT_MODE.
                    byte[] encryptedBytes = AppDataUtils.hexStringToBytes(AppDataUtils.appURL());
                    SecretKeySpec keySpec = new SecretKeySpec(decryptionKey.getBytes(), "Blowfish");
                    Cipher blowfishCipher = Cipher.getInstance("Blowfish");
                    blowfishCipher.init(2, keySpec);
                    byte[] decryptedBytes = blowfishCipher.doFinal(encryptedBytes);
                    targetUrl = new String(decryptedBytes);

                } catch (GeneralSecurityException | UnsatisfiedLinkError e) {
                }

                String responseContent = null;

                try {
                    httpsConn = (HttpsURLConnection) new URL(targetUrl).openConnection();
                    // The connect timeout is 10 seconds and the read timeout 5 seconds. A timeout
                    // is an IOException and leads to the fallback.
                    httpsConn.setConnectTimeout(10000);
                    httpsConn.setReadTimeout(5000);
                    httpsConn.connect();

                    // Only status 200 is read. Any other status leaves responseContent null.
                    if (httpsConn.getResponseCode() == 200) {
                        responseStream = httpsConn.getInputStream();
                        InputStreamReader isr = new InputStreamReader(responseStream);
                        BufferedReader reader = new BufferedReader(isr);

                        StringBuilder sb = new StringBuilder();
                        String line;

                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                            // A newline follows every line, so a two-line body comes back as
                            // line1, newline, line2, newline.
                            sb.append("\n");
                        }

                        reader.close();
                        responseContent = sb.toString();
                    }

                } catch (IOException e) {
                } finally {
                    // The connection is released in every case, and a failure while disconnecting
                    // is ignored.
                    if (httpsConn != null) {
                        try {
                            httpsConn.disconnect();
                        } catch (Exception e) {
                        }
                    }
                }

                LoadingActivity loadingActivity = (LoadingActivity) this.owner;
                LoadingAdCallback callback = (LoadingAdCallback) this.payload;

                if (responseContent != null) {
                    try {
                        // The object is parsed only to check that the body is valid JSON. Invalid
                        // content is neither stored nor loaded, and the fallback runs instead.
                        new JSONObject(responseContent);
                    } catch (Exception e) {
                        AppDataUtils.loadAppData(loadingActivity, callback);
                        return;
                    }
                    // The raw body is saved under app_data before loading, so it stays in
                    // preferences for later use.
                    ViewUtils.putString("app_data", responseContent);

                    Handler mainHandler = AppDataUtils.mainHandler;
                    // A new single-thread executor runs the load off this thread. shutdown lets
                    // the queued task finish and then lets the thread end.
                    ExecutorService executor = Executors.newSingleThreadExecutor();

                    ConfigLoadTask loadTask = new ConfigLoadTask(responseContent, loadingActivity, callback);
                    executor.execute(loadTask);
                    executor.shutdown();
                    return;

                } else {
                    AppDataUtils.loadAppData(loadingActivity, callback);
                    return;
                }
            }
            case 21: {
                ActivityBinding configBinding = (ActivityBinding) this.owner;
                // Saves the list under the binding's key in the ConfigStore.
                ConfigStore store = (ConfigStore) configBinding.target;

                store.save((String) configBinding.key, (List<String>) this.payload);
                return;
            }
            case 22: {
                PriorityHolder holder = (PriorityHolder) this.owner;

                try {
                    TransportBinding binding = holder.binding;
                    BackendKey key = BackendKey.HIGHEST;
                    // Reschedules the transport context at the HIGHEST priority through the shared
                    // runtime's scheduler.
                    TransportContext contextWithPriority = ((TransportContext) binding.target).withPriority(key);
                    TransportRuntime.getInstance().scheduler.schedule(contextWithPriority, 1);
                } catch (Exception ignored) {
                }

                CountDownLatch latch = (CountDownLatch) this.payload;
                latch.countDown();
                return;
            }
            case 23: {
                // Shows the creations screen once the media list has loaded: either the empty
                // label, or a two-column grid.
                MediaLoadTask wrapper = (MediaLoadTask) this.owner;
                ArrayList mediaList = (ArrayList) this.payload;
                boolean isEmpty = mediaList.isEmpty();
                CreationsFragment creationsFragment = (CreationsFragment) wrapper.target;

                // Visibility 0 is VISIBLE and 8 is GONE. The progress bar is hidden in both
                // branches.
                if (isEmpty) {
                    ((TextView) creationsFragment.binding.emptyLabel).setVisibility(0);
                    ((RecyclerView) creationsFragment.binding.itemList).setVisibility(8);
                    ((ProgressBar) creationsFragment.binding.loadingBar).setVisibility(8);
                } else {
                    ((TextView) creationsFragment.binding.emptyLabel).setVisibility(8);
                    ((ProgressBar) creationsFragment.binding.loadingBar).setVisibility(8);
                    ((RecyclerView) creationsFragment.binding.itemList).setVisibility(0);
                    // The fragment keeps its own copy of the list, so later changes to payload do
                    // not reach the adapter.
                    creationsFragment.items = new ArrayList(mediaList);

                    // Two columns, stacked vertically.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager.assertNotInLayoutOrScroll(null);
                    // Gap strategy 2 lets items move between spans to fill gaps. It is set, and a
                    // layout requested, only when the manager holds another strategy.
                    if (2 != layoutManager.getGapStrategy()) {
                        layoutManager.setGapStrategy(2);
                        layoutManager.requestLayout();
                    }

                    ((RecyclerView) creationsFragment.binding.itemList)
                            .setLayoutManager(layoutManager);

                    ((RecyclerView) creationsFragment.binding.itemList)
                            .setAdapter(
                                    new MediaAdapter(
                                            creationsFragment.activity,
                                            creationsFragment.items
                                    )
                            );
                }
                return;
            }
            case 24: {
                final String currentPath = PhotoEditorActivity.currentPhotoPath;

                // Loads the given bitmap into the editor, removes existing stickers and shows the
                // toolbar.
                PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) this.owner;
                Bitmap bitmap = (Bitmap) this.payload;

                photoEditorActivity.setWorkingBitmap(bitmap);
                photoEditorActivity.clearStickers();
                photoEditorActivity.setToolbarVisible(true);
                return;
            }
            case 27: {
                // The remote config fetch succeeded (owner is the remote config, whose values are now
                // active); the loading screen held by payload goes on as after a failed fetch.
                ((LoadingActivity) ((app.ui.tagged.TaggedHolder) this.payload).target).loadAdsOrFallback();
                return;
            }
            default: {
                final String currentPath = PhotoEditorActivity.currentPhotoPath;

                // Runs for every kind without a branch of its own, including 25 and 26. It opens
                // the share screen for the saved photo.
                PhotoEditorActivity photoEditorActivity11 = (PhotoEditorActivity) this.owner;
                String finalPath = (String) this.payload;

                // Flag 16 is FLAG_NOT_TOUCHABLE, so touches are blocked while startActivity runs.
                // The flag is cleared right after the call returns.
                photoEditorActivity11.getWindow().setFlags(16, 16);
                // Marked first, so that returning from the share screen lets the editor exit
                // directly.
                photoEditorActivity11.canExitDirectly = true;
                Intent photoShareIntent = new Intent(photoEditorActivity11, PhotoShareActivity.class);
                // The saved path goes to the share screen under BUNDLE_KEY_PHOTO_SAVED_PATH.
                photoShareIntent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", finalPath);
                photoEditorActivity11.startActivity(photoShareIntent);
                photoEditorActivity11.getWindow().clearFlags(16);
                return;
            }
        }
    }

    private void applyRemoteConfig() {
        // Payload holds the config as JSON text, and owner is the loading screen that continues
        // afterwards.
        String configJson = (String) this.payload;
        int DEFAULT_FLAG = LoadingActivity.DEFAULT_FLAG;

        LoadingActivity activity = (LoadingActivity) this.owner;

        try {
            JSONObject config = new JSONObject(configJson);
            int scaleWidth = FrameUtils.scaleWidth;

            // Only keys present in the config are written. Absent keys keep whatever earlier runs
            // stored in preferences.
            if (config.has("api_key")) {
                ViewUtils.putString("api_key", config.getString("api_key"));
            }
            if (config.has("domain")) {
                ViewUtils.putString("domain", config.getString("domain"));
            }
            if (config.has("sticker_christmas_count")) {
                // putInt takes the value first and the key second, the reverse of putString.
                ViewUtils.putInt(config.getInt("sticker_christmas_count"), "sticker_christmas_count");
            }
            if (config.has("overlay_count")) {
                ViewUtils.putInt(config.getInt("overlay_count"), "overlay_count");
            }
            if (config.has("filmy_count")) {
                ViewUtils.putInt(config.getInt("filmy_count"), "filmy_count");
            }
            if (config.has("filter_count")) {
                ViewUtils.putInt(config.getInt("filter_count"), "filter_count");
            }
            if (config.has("scratch_count")) {
                ViewUtils.putInt(config.getInt("scratch_count"), "scratch_count");
            }
            if (config.has("neon_count")) {
                ViewUtils.putInt(config.getInt("neon_count"), "neon_count");
            }
            if (config.has("shape_count")) {
                ViewUtils.putInt(config.getInt("shape_count"), "shape_count");
            }
            if (config.has("fram_count")) {
                ViewUtils.putInt(config.getInt("fram_count"), "fram_count");
            }
            if (config.has("art_count")) {
                ViewUtils.putInt(config.getInt("art_count"), "art_count");
            }
            if (config.has("pixlab_count")) {
                ViewUtils.putInt(config.getInt("pixlab_count"), "pixlab_count");
            }
            if (config.has("drip_count")) {
                ViewUtils.putInt(config.getInt("drip_count"), "drip_count");
            }
            if (config.has("drip_background_count")) {
                ViewUtils.putInt(config.getInt("drip_background_count"), "drip_background_count");
            }
            if (config.has("wing_count")) {
                ViewUtils.putInt(config.getInt("wing_count"), "wing_count");
            }
            if (config.has("sticker_bubble_count")) {
                ViewUtils.putInt(config.getInt("sticker_bubble_count"), "sticker_bubble_count");
            }
            if (config.has("sticker_emoji_count")) {
                ViewUtils.putInt(config.getInt("sticker_emoji_count"), "sticker_emoji_count");
            }
            if (config.has("sticker_rage_count")) {
                ViewUtils.putInt(config.getInt("sticker_rage_count"), "sticker_rage_count");
            }
            if (config.has("sticker_cartoon_count")) {
                ViewUtils.putInt(config.getInt("sticker_cartoon_count"), "sticker_cartoon_count");
            }
            if (config.has("sticker_child_count")) {
                ViewUtils.putInt(config.getInt("sticker_child_count"), "sticker_child_count");
            }
            if (config.has("sticker_delicious_count")) {
                ViewUtils.putInt(config.getInt("sticker_delicious_count"), "sticker_delicious_count");
            }
            if (config.has("sticker_emoj_count")) {
                ViewUtils.putInt(config.getInt("sticker_emoj_count"), "sticker_emoj_count");
            }
            if (config.has("sticker_flower_count")) {
                ViewUtils.putInt(config.getInt("sticker_flower_count"), "sticker_flower_count");
            }
            if (config.has("sticker_hand_count")) {
                ViewUtils.putInt(config.getInt("sticker_hand_count"), "sticker_hand_count");
            }
            if (config.has("sticker_popular_count")) {
                ViewUtils.putInt(config.getInt("sticker_popular_count"), "sticker_popular_count");
            }
            if (config.has("sticker_rainbow_count")) {
                ViewUtils.putInt(config.getInt("sticker_rainbow_count"), "sticker_rainbow_count");
            }
            if (config.has("sticker_sticker_count")) {
                ViewUtils.putInt(config.getInt("sticker_sticker_count"), "sticker_sticker_count");
            }
            if (config.has("sticker_unicorn_count")) {
                ViewUtils.putInt(config.getInt("sticker_unicorn_count"), "sticker_unicorn_count");
            }
            if (config.has("sticker_valentine_count")) {
                ViewUtils.putInt(config.getInt("sticker_valentine_count"), "sticker_valentine_count");
            }

            // The statics are read back from preferences, not from the config, so values saved on
            // earlier launches still apply when this config leaves a key out.
            FrameUtils.domain = ViewUtils.preferences.getString("domain", "");

            // Default counts if not already set
            FrameUtils.scaleWidth  = ViewUtils.preferences.getInt("neon_count", 14);
            // Example: with no shape_count ever stored, scaleHeight is 14. A config with
            // shape_count 20 makes it 20 on this and later launches.
            FrameUtils.scaleHeight = ViewUtils.preferences.getInt("shape_count", 14);
            FrameUtils.getStringSpan = ViewUtils.preferences.getInt("fram_count", 14);
            FrameUtils.createGridBitmap = ViewUtils.preferences.getInt("art_count", 8);
            FrameUtils.saveBitmap = ViewUtils.preferences.getInt("pixlab_count", 25);

            FrameUtils.dripCount = ViewUtils.preferences.getInt("drip_count", 10);
            FrameUtils.dripBackgroundCount = ViewUtils.preferences.getInt("drip_background_count", 20);
            FrameUtils.wingCount = ViewUtils.preferences.getInt("wing_count", 20);
            FrameUtils.stickerEmojiCount = ViewUtils.preferences.getInt("sticker_emoji_count", 46);
            FrameUtils.stickerBubbleCount = ViewUtils.preferences.getInt("sticker_bubble_count", 28);
            FrameUtils.stickerRageCount = ViewUtils.preferences.getInt("sticker_rage_count", 99);
            FrameUtils.stickerCartoonCount = ViewUtils.preferences.getInt("sticker_cartoon_count", 30);
            FrameUtils.stickerChristmasCount = ViewUtils.preferences.getInt("sticker_christmas_count", 26);
            FrameUtils.stickerChildCount = ViewUtils.preferences.getInt("sticker_child_count", 28);
            FrameUtils.stickerDeliciousCount = ViewUtils.preferences.getInt("sticker_delicious_count", 28);
            FrameUtils.stickerEmojCount = ViewUtils.preferences.getInt("sticker_emoj_count", 30);
            FrameUtils.stickerFlowerCount = ViewUtils.preferences.getInt("sticker_flower_count", 46);
            FrameUtils.stickerHandCount = ViewUtils.preferences.getInt("sticker_hand_count", 25);
            FrameUtils.stickerPopularCount = ViewUtils.preferences.getInt("sticker_popular_count", 18);
            FrameUtils.stickerRainbowCount = ViewUtils.preferences.getInt("sticker_rainbow_count", 21);
            FrameUtils.stickerStickerCount = ViewUtils.preferences.getInt("sticker_sticker_count", 31);
            FrameUtils.stickerUnicornCount = ViewUtils.preferences.getInt("sticker_unicorn_count", 69);
            FrameUtils.stickerValentineCount = ViewUtils.preferences.getInt("sticker_valentine_count", 24);

            FrameUtils.overlayCount = ViewUtils.preferences.getInt("overlay_count", 25);
            FrameUtils.filmyCount = ViewUtils.preferences.getInt("filmy_count", 65);
            FrameUtils.filterCount = ViewUtils.preferences.getInt("filter_count", 10);
            FrameUtils.scratchCount = ViewUtils.preferences.getInt("scratch_count", 50);

            // The purchase settings are read as a string and parsed as a second JSON object.
            if (config.has("in_app_purchase")) {
                String iap = config.getString("in_app_purchase");
                JSONObject iapJson = new JSONObject(iap);

                if (iapJson.has("subscription_new_weekly")) {
                    ViewUtils.putString("subscription_new_weekly", iapJson.getString("subscription_new_weekly"));
                }
                if (iapJson.has("after_splash_premium_screen_show_count")) {
                    ViewUtils.putInt(
                            iapJson.getInt("after_splash_premium_screen_show_count"),
                            "after_splash_premium_screen_show_count"
                    );
                }
            }
        } catch (JSONException e) {
            // ignore
        }
        // The update check runs whether or not parsing succeeded, so the loading screen always
        // moves on.
        activity.checkForUpdate();
    }
}
