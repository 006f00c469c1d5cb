/*
 * Routes many unrelated callback interfaces through one class. Each instance pairs an integer kind
 * with an untyped target, and each callback method casts target to the one type it needs, then
 * either forwards the call or works on that object's fields. The constructor chosen decides the
 * pairing, so a caller must trigger only the callback that matches the target it built with;
 * otherwise the cast throws ClassCastException. Within this class only toString reads kind.
 * onEvent replaces target with the analytics receiver that logEvent later reads, so target is
 * shared mutable state.
 */
package app.dispatch;

import app.consent.ConsentErrorListener;
import app.consent.FormError;
import app.consent.ConsentFormListener;

import insets.InsetsListener;
import insets.ViewInsetsHelper;
import insets.WindowInsetsState;

import accessibility.TabConfigurator;

import listeners.ValueListener;

import app.media.BitmapUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import animation.LottieParser;
import animation.LottieResult;

import app.sticker.overlay.LottieSourceHolder;
import app.sticker.overlay.NetworkResponseCallback;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.frame.CollageItemContainer;
import christmas.photo.frame.christmasphotoframe.frame.DownloadFrameActivity;
import christmas.photo.frame.christmasphotoframe.frame.ManagerCollage;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.layout.NeonLayout;

import com.google.android.gms.internal.measurement.N_2;
import com.jaltanix.customadstimer.OnAdCompleteListener;
import com.jaltanix.customadstimer.AdLoadCallback;
import com.warkiz.widget.IndicatorSeekBar;

import binding.TutorialBinding;

import callbacks.ValueCallback;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import tasks.TaskResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipInputStream;

import menus.MenuItemHolder;
import menus.MenuItem;
import menus.MenuListener;

import menuwidgets.MenuController;
import menuwidgets.MenuSelectionListener;

import app.binding.DialogBuilder;
import app.binding.HslFragment;

import com.google.android.gms.tasks.Tasks;

import app.editor.PanelController;
import app.editor.FrameSelectionListener;
import app.editor.CollageListener;
import app.editor.ImageLoadTask2;
import app.editor.ToolSeekBarListener;
import app.editor.ViewUpdateTask;

import analytics.ResultHandler;

import app.callback.OnEventListener;

import crashlog.AnalyticsReceiver;
import crashlog.BreadcrumbTask;
import crashlog.CrashReporter;
import crashlog.SessionTracker;

import app.util.ProgressListener;

import segmentation.SegmentationListener;

import app.poster.PhotoHelper;

import app.core.DispatchTask;

import constraints.tracker.ProgressBinding;

import brush.BrushPaintHolder;

import layouts.ToolbarBinding;

import coroutines.ResultSink;

import app.adutil.AdUtils;


import logging.LottieLog;
import com.airbnb.lottie.network.FileExtension;

import settings.AppSettings;

import app.wrapper.MultiTypeHolder;

import headers.StringListHolder;

import gestures.GestureCallback;

import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;
import org.wysaid.nativePort.CGENativeLibrary;

public final class ObjectDispatcher implements TabConfigurator, ConsentErrorListener, ResultHandler, OnEventListener, NetworkResponseCallback, OnCompleteListener, AdLoadCallback, ProgressListener, SegmentationListener, SuccessContinuation, ValueCallback, MenuSelectionListener, MenuListener, ValueListener, InsetsListener, OnAdCompleteListener, FrameSelectionListener {
    /**
     * Variant code fixed at construction: the no-arg constructor sets 22, the cache constructor 0,
     * the gesture constructor 5, the preferences constructor 6 and the string-list constructor 7.
     */
    public final int kind;
    /**
     * Cast by every callback to the type it expects. It is not final because onEvent swaps in the
     * registered receiver.
     */
    public Object target;

    public ObjectDispatcher() {
        this.kind = 22;
        this.target = new TaskResult();
    }

    /**
     * General constructor. The caller must pass a target whose type matches the callback that will
     * later fire on this instance.
     */
    public ObjectDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean performAction(View view) {
        // The page number comes from the view passed in, cast to ViewPager2, but the move is
        // applied to the binding's pager. For example, current item 2 gives 3.
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 pager = (ViewPager2) ((ProgressBinding) this.target).pager;
        // With user input disabled the page stays put, yet true is still returned, so the action
        // counts as handled either way.
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(nextItem);
        }
        return true;
    }

    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        // Insets are read from the incoming state but dispatched to the activity's decor view
        // rather than to view. For example, left 0, top 80, right 0, bottom 48 is passed on as 0,
        // 0, 0, 48.
        View decorView = ((DialogBuilder) this.target).activity.getWindow().getDecorView();
        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        int bottom = insets.getBottomInset();
        // Keep the side and bottom insets, drop the top one
        return ViewInsetsHelper.dispatchInsets(decorView, insets.impl.inset(left, 0, right, bottom));
    }

    @Override
    public boolean notifyMenuOpened(MenuItem menuItem) {
        MenuController menuController = (MenuController) this.target;
        // Reopening the item that is already current is never reported and returns false before
        // the listener is consulted.
        if (menuItem == menuController.current) {
            return false;
        }
        MenuListener menuListener = menuController.listener;
        if (menuListener != null) {
            return menuListener.notifyMenuOpened(menuItem);
        }
        // With no listener set, the menu open is reported as not handled.
        return false;
    }

    @Override
    public void onEvent(AnalyticsReceiver analyticsReceiver) {
        // logEvent reads this receiver, and it does nothing while target is null, so events logged
        // before registration are dropped.
        this.target = analyticsReceiver;
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void logEvent(Bundle bundle, String name) {
        AnalyticsReceiver analyticsReceiver = (AnalyticsReceiver) this.target;
        if (analyticsReceiver != null) {
            try {
                // The event is serialized and prefixed with "$A$:" before it is queued as a
                // breadcrumb.
                String concat = "$A$:".concat(bundleToJson(bundle, name));
                SessionTracker sessionTracker = analyticsReceiver.tracker;
                // Time is relative to the session start, not wall-clock time. For example,
                // startTime 1,000,000 and now 1,002,500 give 2500 ms.
                long currentTimeMillis = System.currentTimeMillis() - sessionTracker.startTime;
                sessionTracker.handler.executor.execute(new BreadcrumbTask(sessionTracker, currentTimeMillis, concat, 0));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // The exception is checked first, so a failed task is reported as a failure wrapped by
        // AdUtils.createFailure before the cancel flag or getResult is ever consulted.
        Exception exception = task.getException();
        if (exception == null) {
            // With no exception, a canceled task cancels the sink, and any other completed task
            // passes its result straight through.
            if (task.isCanceled()) {
                ((ResultSink) this.target).cancel(null);
                return;
            } else {
                ((ResultSink) this.target).setResult(task.getResult());
                return;
            }
        }
        ((ResultSink) this.target).setResult(AdUtils.createFailure(exception));
    }

    @Override
    public void onResponse(String url, int status, IOException error, byte[] body, Map headers) {
        ((NetworkResponseCallback) this.target).onResponse(url, status, error, body, headers);
    }

    /**
     * The toolbar entrance animation replays only when the selection moves from one item to a
     * different one. A first selection with no previous item, or reselecting the same item, skips
     * it.
     */
    public void selectCollageItem(CollageItemContainer collageItemContainer) {
        ManagerCollage managerCollage = (ManagerCollage) this.target;
        CollageItemContainer previousItem = managerCollage.selectedItem;
        if (previousItem != null && previousItem != collageItemContainer) {
            TutorialBinding tutorialBinding = (TutorialBinding) ((PhotoEditorActivity) managerCollage.listener).textEditor.binding;
            // Delays step up by 20 ms, from 100 to 220, in the order first, second, third, sixth,
            // seventh, fourth, fifth, so the items appear in a staggered sequence.
            BrushPaintHolder.animateWithDelay((LinearLayout) tutorialBinding.toolbar.firstItem, 100);
            ToolbarBinding toolbar = tutorialBinding.toolbar;
            BrushPaintHolder.animateWithDelay((LinearLayout) toolbar.secondItem, 120);
            BrushPaintHolder.animateWithDelay((LinearLayout) toolbar.thirdItem, 140);
            BrushPaintHolder.animateWithDelay((LinearLayout) toolbar.sixthItem, 160);
            BrushPaintHolder.animateWithDelay((LinearLayout) toolbar.seventhItem, 180);
            BrushPaintHolder.animateWithDelay((LinearLayout) toolbar.fourthItem, 200);
            BrushPaintHolder.animateWithDelay((LinearLayout) toolbar.fifthItem, 220);
        }
        // Must run after the comparison above, because that check needs the old selection.
        managerCollage.selectedItem = collageItemContainer;
        managerCollage.updateSelection(true);
    }

    /**
     * Consent errors reach the form listener through its dismissal callback, with the error
     * attached.
     */
    @Override
    public void onError(FormError consentError) {
        ((ConsentFormListener) this.target).onConsentFormDismissed(consentError);
    }

    /**
     * Dims the editor container to 0.7 alpha on ACTION_DOWN (0) and restores 1.0 on ACTION_UP (1).
     * Other actions leave the alpha unchanged, and nothing happens when the collage has no
     * listener.
     */
    public void setPressedAlpha(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        ManagerCollage managerCollage = (ManagerCollage) this.target;
        if (action == 0) {
            CollageListener collageListener = managerCollage.listener;
            if (collageListener != null) {
                PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) collageListener;
                photoEditorActivity.layoutBinding.container.view.setAlpha(0.7f);
                return;
            }
            return;
        }
        if (motionEvent.getAction() == 1) {
            CollageListener collageListener2 = managerCollage.listener;
            if (collageListener2 != null) {
                PhotoEditorActivity photoEditorActivity2 = (PhotoEditorActivity) collageListener2;
                photoEditorActivity2.layoutBinding.container.view.setAlpha(1.0f);
            }
        }
    }

    @Override
    public void onAdClosed() {
        // Dereferences the static CutOutFramesActivity instance, so that activity must exist when
        // the ad closes. The UI work is posted as a DispatchTask with code 10.
        PhotoHelper.getInstance().scheduleRefresh();
        CutOutFramesActivity.instance.runOnUiThread(new DispatchTask(this, 10));
    }

    @Override
    public void onAdCompleted() {
        DownloadFrameActivity downloadFrameActivity = (DownloadFrameActivity) this.target;
        // Locale.ENGLISH keeps the digits ASCII on any device locale. For example, folder "snow"
        // and position 3 give <filesDir>/snow/.image_3.png.
        String format = String.format(Locale.ENGLISH, downloadFrameActivity.getFilesDir().getAbsolutePath() + "/" + downloadFrameActivity.folderName + "/.image_%d.png", downloadFrameActivity.position);
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_KEY_FRAME_PATH", format);
        intent.putExtra("foldername", downloadFrameActivity.folderName);
        intent.putExtra("framenumber", downloadFrameActivity.frameNumber);
        // -1 is Activity.RESULT_OK. The caller receives the path, folder name and frame number,
        // and then this activity closes.
        downloadFrameActivity.setResult(-1, intent);
        downloadFrameActivity.finish();
    }

    @Override
    public void onAdLoaded() {
        // Unlike onAdClosed, this only refreshes PhotoHelper and posts no UI task.
        PhotoHelper.getInstance().scheduleRefresh();
    }

    @Override
    public void onAdVisibilityChanged(boolean visible) {
        // Becoming invisible changes nothing. Becoming visible hides the layout (8 is View.GONE)
        // and sets the hide flag.
        if (visible) {
            CutOutFramesActivity cutOutFramesActivity = (CutOutFramesActivity) this.target;
            cutOutFramesActivity.binding.linearLayout30.setVisibility(8);
            cutOutFramesActivity.hideToolbarFlag = true;
        }
    }

    /**
     * Replaces any earlier tool state with the chosen frame task.
     */
    @Override
    public void onFrameChosen(ImageLoadTask2 frameLoadTask) {
        ((ToolSeekBarListener) this.target).toolState = frameLoadTask;
    }

    /**
     * Works at the size of the layout's selected bitmap. A same-sized mask bitmap is filled from a
     * pixel array, the selected bitmap is masked with it, and the stored cut bitmap ends up as the
     * incoming bitmap scaled to that masked result's size.
     */
    @Override
    public void onSegmentationDone(Bitmap bitmap, Bitmap mask, int maskWidth, int maskHeight) {
        NeonLayout neonLayout = (NeonLayout) this.target;
        neonLayout.selectedBitmap.getWidth();
        neonLayout.selectedBitmap.getHeight();
        int width = neonLayout.selectedBitmap.getWidth();
        int height = neonLayout.selectedBitmap.getHeight();
        // An int per pixel: 1080 x 1350 gives 1,458,000 entries, about 5.8 MB for each array
        // allocated here.
        int pixelCount = width * height;
        try {
            neonLayout.selectedBitmap.getPixels(new int[pixelCount], 0, width, 0, 0, width, height);
            int[] pixels = new int[pixelCount];
            // ARGB_8888 stores 4 bytes per pixel, matching the one-int-per-pixel array handed to
            // setPixels.
            Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            maskBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            Context context = neonLayout.context;
            neonLayout.cutBitmap = BitmapUtils.maskBitmap(neonLayout.selectedBitmap, maskBitmap, width, height);
            // Scaling without filtering (false) to the masked bitmap's dimensions. This assignment
            // replaces the masked result stored on the line above.
            neonLayout.cutBitmap = Bitmap.createScaledBitmap(bitmap, neonLayout.cutBitmap.getWidth(), neonLayout.cutBitmap.getHeight(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted outside the try, so the UI task with code 13 runs even when cutting threw and
        // only a stack trace was printed.
        neonLayout.runOnUiThread(new consent.dialog.DispatchTask(this, 13));
    }

    /**
     * Hides the bottom bar, sticker icons and toolbar, clears selection and posts a ViewUpdateTask
     * for the text editor. It then hides the shape panel and popup only when they exist (8 is
     * View.GONE). Without a collage listener nothing changes.
     */
    public void resetEditor() {
        CollageListener collageListener = ((ManagerCollage) this.target).listener;
        if (collageListener != null) {
            PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) collageListener;
            photoEditorActivity.setBottomBarVisible(false);
            photoEditorActivity.setStickerIconsVisible(false);
            photoEditorActivity.setToolbarVisible(false);
            photoEditorActivity.deselectAll();
            BrushPaintHolder brushPaintHolder = photoEditorActivity.textEditor;
            PhotoHelper.getInstance().postMessage(new ViewUpdateTask(brushPaintHolder, 2, 4));
            PanelController panelController = photoEditorActivity.shapeEditor;
            if (panelController != null) {
                panelController.setPanelVisibility(8);
            }
            ProgressBinding progressBinding = photoEditorActivity.popupHelper;
            if (progressBinding != null) {
                progressBinding.setVisibility(8);
            }
        }
    }

    /**
     * Continuation run once settings are available. Null settings are only logged. Otherwise app
     * exception events are logged, stored reports are sent on the workers' executor and
     * unsentReportsHandled is completed. Both paths return a task already resolved with null, so
     * the chain continues either way.
     */
    @Override
    public Task then(Object settings) {
        Task taskResult;
        if ((AppSettings) settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            taskResult = Tasks.forResult(null);
        } else {
            MultiTypeHolder holder = (MultiTypeHolder) this.target;
            CrashReporter.logAppExceptionEvents((CrashReporter) holder.secondary);
            CrashReporter crashReporter = (CrashReporter) holder.secondary;
            crashReporter.reportingCoordinator.sendReports(crashReporter.workers.executor, null);
            crashReporter.unsentReportsHandled.trySetResult(null);
            taskResult = Tasks.forResult(null);
        }
        return taskResult;
    }

    /**
     * A null content type counts as JSON. ZIP parsing is chosen by a zip content type, or by a URL
     * whose part before '?' ends in .lottie. For example, "anim.lottie?v=2" parses as ZIP even
     * when served as application/json.
     */
    public LottieResult loadLottieComposition(String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean isZip = contentType.contains("application/zip");
        MultiCallbackAdapter networkCache = (MultiCallbackAdapter) this.target;
        FileExtension cacheFormat;
        LottieResult lottieResult;
        if (!isZip && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            LottieLog.startSection();
            cacheFormat = FileExtension.JSON;
            // Without a cache key the network stream is parsed directly, nothing is written to
            // disk and the parser gets a null key.
            if (cacheKey == null) {
                lottieResult = LottieParser.parseJson(inputStream, null);
            } else {
                // With a cache key the stream is first copied into a cache file, and the parser
                // reads that file, keyed by the URL, instead of the network stream.
                File cacheFile = networkCache.writeCacheFile(url, inputStream, cacheFormat);
                lottieResult = LottieParser.parseJson(new FileInputStream(cacheFile.getAbsolutePath()), url);
            }
        } else {
            LottieLog.startSection();
            cacheFormat = FileExtension.ZIP;
            if (cacheKey == null) {
                lottieResult = LottieParser.parseZip(new ZipInputStream(inputStream), null);
            } else {
                // Same caching order as the JSON branch, but the cache file is reopened through a
                // ZipInputStream.
                File cacheFile = networkCache.writeCacheFile(url, inputStream, cacheFormat);
                lottieResult = LottieParser.parseZip(new ZipInputStream(new FileInputStream(cacheFile)), url);
            }
        }
        // Promote the temporary cache file once parsing succeeded
        if (cacheKey != null && lottieResult.value != null) {
            // The name is rebuilt with the temp flag set (true). Removing ".temp" from its full
            // path gives the final name. A failed rename is only logged, and the parsed result is
            // still returned.
            String cacheFileName = MultiCallbackAdapter.buildCacheFileName(url, cacheFormat, true);
            File file = new File(networkCache.getNetworkCacheDir(), cacheFileName);
            String finalPath = file.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renameTo = file.renameTo(finalFile);
            finalFile.toString();
            LottieLog.startSection();
            if (!renameTo) {
                LottieLog.error("Unable to rename cache file " + file.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }
        return lottieResult;
    }

    @Override
    public void onMenuItemChanged(MenuItem menuItem, boolean closeAll) {
        // The panel's controller is unchecked before the listener hears of the change. Without a
        // listener, the uncheck is the only effect.
        if (menuItem instanceof MenuItemHolder) {
            ((MenuItemHolder) menuItem).panel.getController().setChecked(false);
        }
        MenuListener menuListener = ((MenuController) this.target).listener;
        if (menuListener != null) {
            menuListener.onMenuItemChanged(menuItem, closeAll);
        }
    }

    @Override
    public void applyColorFilter() {
        // Builds a selective-color filter string from the checked radio button and the seek bars,
        // then renders it onto the preview image.
        HslFragment hslFragment = (HslFragment) this.target;
        String filterConfig;
        build:
        {
            StringBuilder builder;
            IndicatorSeekBar lastSeekBar;
            // Button-to-color mapping: radioButton_5 red, radioButton_3 green, radioButton blue,
            // radioButton_4 magenta, radioButton_7 yellow, radioButton_2 cyan, radioButton_6
            // white.
            if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.radioButton_5) {
                builder = new StringBuilder("@selcolor red(");
                N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, builder, ",");
                lastSeekBar = (IndicatorSeekBar) hslFragment.binding.colorSeekBar;
            } else if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.radioButton_3) {
                builder = new StringBuilder("@selcolor green(");
                N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, builder, ",");
                lastSeekBar = (IndicatorSeekBar) hslFragment.binding.colorSeekBar;
            } else if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.radioButton) {
                builder = new StringBuilder("@selcolor blue(");
                N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, builder, ",");
                lastSeekBar = (IndicatorSeekBar) hslFragment.binding.colorSeekBar;
            } else if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.radioButton_4) {
                builder = new StringBuilder("@selcolor magenta(");
                N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, builder, ",");
                lastSeekBar = (IndicatorSeekBar) hslFragment.binding.colorSeekBar;
            } else if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.radioButton_7) {
                builder = new StringBuilder("@selcolor yellow(");
                N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, builder, ",");
                lastSeekBar = (IndicatorSeekBar) hslFragment.binding.colorSeekBar;
            } else if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() == R.id.radioButton_2) {
                builder = new StringBuilder("@selcolor cyan(");
                N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, builder, ",");
                lastSeekBar = (IndicatorSeekBar) hslFragment.binding.colorSeekBar;
            } else {
                // Any other checked id, including -1 when none is checked, leaves the filter
                // string empty and skips the closing call.
                if (((RadioGroup) hslFragment.binding.colorGroup).getCheckedRadioButtonId() != R.id.radioButton_6) {
                    filterConfig = "";
                    break build;
                }
                builder = new StringBuilder("@selcolor white(");
                N_2.t((IndicatorSeekBar) hslFragment.binding.hueSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.saturationSeekBar, 100.0f, builder, ",");
                N_2.t((IndicatorSeekBar) hslFragment.binding.colorSeekBar, 100.0f, builder, ",");
                lastSeekBar = (IndicatorSeekBar) hslFragment.binding.colorSeekBar;
            }
            // The string returned by this closing call, ending with ")", becomes the filter passed
            // to the native filter below.
            filterConfig = N_2.j(lastSeekBar, 100.0f, builder, ")");
        }
        // Captured once and then reused, so later slider moves filter the original preview image
        // instead of stacking effects on the previous output.
        if (hslFragment.cachedBitmap == null) {
            hslFragment.cachedBitmap = hslFragment.captureView((ImageView) hslFragment.binding.previewImage);
        }
        // Strength is the hue bar's progress divided by 200. For example, progress 100 gives 0.5.
        Bitmap filtered = CGENativeLibrary.filterImage_MultipleEffects(hslFragment.cachedBitmap, filterConfig, ((IndicatorSeekBar) hslFragment.binding.hueSeekBar).getProgressFloat() / 200.0f);
        ((ImageView) hslFragment.binding.previewImage).setImageBitmap(filtered);
    }

    /**
     * Divides by 100 with no clamp here. For example, 45 becomes 0.45, and 150 would become 1.5.
     */
    @Override
    public void onProgress(int progress) {
        ((EditorActivity) this.target).binding.editorCanvasView.setFilterIntensity(progress / 100.0f);
    }

    @Override
    public String toString() {
        // Kind 7 treats target as alternating name and value strings. Every other kind falls back
        // to Object's default text.
        switch (this.kind) {
            case 7:
                // Name/value pairs, one "name: value" line each
                StringBuilder builder = new StringBuilder();
                String[] namesAndValues = (String[]) this.target;
                // Integer division drops a trailing unpaired name. For example, 5 entries print 2
                // lines.
                int length = namesAndValues.length / 2;
                for (int pair = 0; pair < length; pair++) {
                    int nameIndex = pair * 2;
                    String value = null;
                    builder.append((nameIndex < 0 || nameIndex >= namesAndValues.length) ? null : namesAndValues[nameIndex]);
                    builder.append(": ");
                    int valueIndex = nameIndex + 1;
                    if (valueIndex >= 0 && valueIndex < namesAndValues.length) {
                        value = namesAndValues[valueIndex];
                    }
                    // A null value is appended as the text "null".
                    builder.append(value);
                    builder.append("\n");
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Produces {"name": ..., "parameters": {...}} and copies every bundle key. With JSONObject,
     * putting a null value removes the key, so null-valued bundle entries do not appear.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Leaves target null, so any callback that dereferences it throws NullPointerException until
     * target is assigned.
     */
    public ObjectDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object instantiate() {
        // Passing null to newInstance calls the constructor with no arguments.
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance(null);
        } catch (IllegalAccessException e) {
            // An access failure is turned into an AssertionError rather than a checked exception.
            throw new AssertionError(e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // The constructor's own thrown exception, not the reflective wrapper, becomes the
            // cause.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        }
    }

    /**
     * Stores the network cache adapter that loadLottieComposition later casts target to.
     */
    public ObjectDispatcher(MultiCallbackAdapter multiCallbackAdapter, LottieSourceHolder lottieSourceHolder) {
        this.kind = 0;
        this.target = multiCallbackAdapter;
    }

    public ObjectDispatcher(StringListHolder stringListHolder) {
        this.kind = 7;
        ArrayList arrayList = stringListHolder.values;
        // Copies the list into an array, so later changes to the holder's list do not alter what
        // toString prints. Entries are expected as name, value, name, value.
        this.target = (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    public ObjectDispatcher(Context context, GestureCallback gestureCallback) {
        this.kind = 5;
        // A null handler makes GestureDetector use the calling thread's looper, so this
        // constructor needs a thread that has one.
        this.target = new GestureDetector(context, gestureCallback, null);
    }

    public ObjectDispatcher(Context context) {
        this.kind = 6;
        // Mode 0 is Context.MODE_PRIVATE. The marker below sits in the no-backup directory, which
        // backups exclude, so after a restore the preferences can return while the marker does
        // not.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means the check already ran since install or restore, so the stored
        // state is kept.
        if (file.exists()) {
            return;
        }
        try {
            // A fresh marker file with existing preferences means the app data was restored
            if (file.createNewFile()) {
                boolean empty;
                synchronized (this) {
                    empty = sharedPreferences.getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    synchronized (this) {
                        // commit writes synchronously, so the cleared state is on disk before the
                        // constructor returns.
                        sharedPreferences.edit().clear().commit();
                    }
                }
            }
        } catch (IOException e) {
            // Failing to create the marker is logged only at debug level, and the preferences are
            // left as they are.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }
}
