/*
 * Runs one of many deferred actions chosen by an integer type, each acting on the object held in
 * target, so one Runnable class can be handed to handlers, executors or UI threads for unrelated
 * work. The cases range from a form timeout and lifecycle events to measurement backgrounding and
 * start-up, bitmap previews, wake lock expiry, menu rebuilding, a gallery query and a tutorial
 * animation. Each case casts target to the type it needs, so the type and target given to a
 * constructor must match, or run() fails with a ClassCastException. Any throwable raised by a case
 * leaves run() unwrapped through rethrow.
 */
package consent.dialog;

import app.consent.FormError;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import app.sticker.overlay.ActionHandler;
import app.sticker.overlay.AppComponent;
import app.sticker.overlay.CollectorTask;
import app.sticker.overlay.ComponentContext;
import app.sticker.overlay.Config;
import app.sticker.overlay.ConfigFlag;
import app.sticker.overlay.ConfigReader;
import app.sticker.overlay.ConnectorTask;
import app.sticker.overlay.Diagnostics;
import app.sticker.overlay.EventStore;
import app.sticker.overlay.ExecutorTask;
import app.sticker.overlay.FrameworkBridge;
import app.sticker.overlay.MeasurementService;
import app.sticker.overlay.ReportController;
import app.sticker.overlay.RequestInfo;
import app.sticker.overlay.RunnableWrapper;
import app.sticker.overlay.Scheduler;
import app.sticker.overlay.ServiceHelper;
import app.sticker.overlay.SessionTracker;
import app.sticker.overlay.SyncTask;
import app.sticker.overlay.TaskSource;
import app.sticker.overlay.TriggerState;
import app.sticker.overlay.UploadComponent;
import app.sticker.overlay.UploadHelper;
import app.sticker.overlay.WorkerRunnable;

import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.editor.CustomGridView;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;
import christmas.photo.frame.christmasphotoframe.frame.TutPinchZoomOverlay;
import christmas.photo.frame.christmasphotoframe.layout.ArtLayout;
import christmas.photo.frame.christmasphotoframe.layout.DripLayout;
import christmas.photo.frame.christmasphotoframe.layout.NeonLayout;
import christmas.photo.frame.christmasphotoframe.layout.PixLabLayout;
import christmas.photo.frame.christmasphotoframe.layout.WingLayout;

import com.bumptech.glide.Glide;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.binding.SavedImagesFragment;
import app.binding.SlideOutClickListener;

import app.editor.FrameUtils;
import app.editor.GalleryFragment;
import app.editor.StickerTextView;
import app.editor.StickerView2;
import app.editor.StoragePaths;

import app.dispatch.MultiCallbackAdapter;
import app.dispatch.ObjectDispatcher;

import app.messaging.MultiPurposeHolder;

import app.media.BitmapUtils;

import app.concurrent.TaskRunnable;

import segmentation.SegmentationTask;

import library.versions.DelegatingHolder;

import services.AdRequestBuilder;

import util.ObjectWrapper;

import app.consent.ConsentInfoUpdateListener;

import appbar.ActionBarHost;
import appbar.PanelCallback;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.palette.graphics.Palette;

import popup.HoverListView;

import tasks.CancelListenerHolder;
import com.google.android.gms.tasks.OnCanceledListener;

import text.StringUtil;

import wakelock.WakeLockHolder;

public final class DispatchTask implements Runnable {
   /**
    * Selects the case in run(); any value not listed falls to the default pinch-zoom animation.
    */
   public final int type;
   /**
    * Every case casts and dereferences it, so it must be set before run() when the type-only
    * constructor is used.
    */
   public Object target;

   public DispatchTask(int type) {
       this.type = type;
   }

   public DispatchTask(Object target, int type) {
       this.type = type;
      this.target = target;
   }

   public DispatchTask(Object target, int type, Object extra) {
       this.type = type;
      this.target = target;
   }

   /**
    * Fixes the type at 6 so run() flushes this helper's bridge.
    */
   public DispatchTask(UploadHelper uploadHelper, boolean flag) {
      this.type = 6;
      this.target = uploadHelper;
   }

   @Override
   public void run() {
      try {
         switch (type) {
            case 0: {
               final FormError formError = new FormError(4, "Web view timed out.");
               final DislikeAdapter adapter = (DislikeAdapter) this.target;
               // Taking the pending activity with getAndSet(null) reports the timeout at most once
               // and does nothing if it was already claimed.
               final BaseActivity baseActivity = (BaseActivity) adapter.pending.getAndSet(null);
               if (baseActivity != null) {
                  baseActivity.onFailure(formError.getError());
                  return;
               }
               return;
            }
            case 1:
               ((ConsentInfoUpdateListener) this.target).onConsentInfoUpdateSuccess();
               return;
            case 2:
               try {
                  androidx.activity.f_2.access$001((androidx.activity.f_2) this.target);
               } catch (IllegalStateException exception) {
                  // Only the exact state-loss message is swallowed, so the action is dropped once
                  // state has been saved; any other IllegalStateException propagates.
                  if (!TextUtils.equals(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                     throw exception;
                  }
               }
               return;
            case 3: {
               final androidx.lifecycle.s_2 liveData = (androidx.lifecycle.s_2) this.target;
               Object pendingValue;
               // The pending value is read and replaced by the static k inside the lock on a, so a
               // value stored after the swap is kept for a later run instead of being lost.
               synchronized (liveData.a) {
                  pendingValue = liveData.f;
                  liveData.f = androidx.lifecycle.s_2.k;
               }
               // Delivery through e happens after the lock is released, so a is not held during
               // the call.
               liveData.e(pendingValue);
               return;
            }
            case 4: {
               final androidx.lifecycle.x_2 owner = (androidx.lifecycle.x_2) this.target;
               // ON_PAUSE is sent only when u is zero, and v is set so the stop check below sees
               // that the pause happened.
               if (owner.u == 0) {
                  owner.v = true;
                  owner.y.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
               }

               // ON_STOP needs n to be zero and the pause to have happened, now or earlier; w
               // records it. Example: u=0, n=1 sends pause only; u=0, n=0 sends pause then stop.
               if (owner.n == 0 && owner.v) {
                  owner.y.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                  owner.w = true;
                  return;
               }
               return;
            }
            case 5: {
               final androidx.viewpager2.adapter.b_2 pagerAdapter = (androidx.viewpager2.adapter.b_2) this.target;
                pagerAdapter.j = false;
                pagerAdapter.s();
                return;
            }
            case 6:
               ((FrameworkBridge) ((UploadHelper) this.target).bridge).flush();
               return;
            case 7: {
               final ComponentContext componentContext = (ComponentContext) this.target;
               final AdRequestBuilder adRequestBuilder = componentContext.serviceHolder;
               ((MeasurementService) adRequestBuilder.service).checkWorkerThread();
               final MeasurementService service = (MeasurementService) adRequestBuilder.service;
               service.logger().infoLog.log("Application going to the background");
               service.preferences().backgroundFlag.set(true);
               service.checkWorkerThread();
               service.inBackground = true;
               final AppComponent app = (AppComponent) service.app;
               // Session recording is skipped under a restricted config; otherwise
               // RECORD_SESSION_FIRST only chooses whether the session is recorded before or after
               // its timeout is cancelled.
               if (!app.config.isRestricted()) {
                  boolean recordFirst = app.config.isEnabled(null, Config.RECORD_SESSION_FIRST);
                  long elapsedMillis = componentContext.elapsedMillis;
                  SessionTracker tracker = service.sessionTracker;
                  if (recordFirst) {
                     tracker.record(elapsedMillis, false, false);
                     tracker.timeout.cancel();
                  } else {
                     tracker.timeout.cancel();
                     tracker.record(elapsedMillis, false, false);
                  }
               }

               final Diagnostics logger = service.logger();
               // The timestamp is logged whether or not a session was recorded.
               logger.debugLog.logValue(componentContext.timestampMillis, "Application backgrounded at: timestamp_millis");
               final ConfigReader config = app.config;
               final ConfigFlag reportFlag = Config.REPORT_BACKGROUND_STATE;
               // The report flag is checked on the service's config and again on the report
               // controller's app config, and both must be enabled for a request.
               if (config.isEnabled(null, reportFlag)) {
                  final ReportController reportController = service.reportController();
                  reportController.checkWorkerThread();
                  reportController.checkInitialized();
                  final AppComponent controllerApp = (AppComponent) reportController.app;
                  if (controllerApp.config.isEnabled(null, reportFlag)) {
                     final ServiceHelper serviceHelper = android.support.v4.media.session.a_2.k(controllerApp);
                     // A request is posted when the helper is not remote, or when its service
                     // version is at least 242600; a remote helper below that version gets
                     // nothing.
                     if (!serviceHelper.isRemote() || serviceHelper.utils().serviceVersion() >= 242600) {
                        final ServiceHelper requestHelper = android.support.v4.media.session.a_2.k(controllerApp);
                        final RequestInfo request = requestHelper.createRequest(true);
                        requestHelper.post(new ExecutorTask(requestHelper, request, 2));
                     }
                  }
                  return;
               }
               return;
            }
            case 8: {
               final FrameworkBridge bridge = (FrameworkBridge) this.target;
               // Each component is constructed and, where it has an initialize step, initialized
               // before it is stored on the bridge, in the order collector, action handler,
               // connector, upload component, scheduler, sync task, upload helper.
               bridge.worker().checkWorkerThread();
               bridge.collector = new CollectorTask(bridge);
               final ActionHandler actionHandler = new ActionHandler(bridge);
               actionHandler.initialize();
               bridge.actionHandler = actionHandler;
               final ConfigReader config = bridge.config();
               final TaskSource taskSource = bridge.taskSource;
               com.google.android.gms.common.internal.B_2.i(taskSource);
               config.taskSource = taskSource;
               final ConnectorTask connector = new ConnectorTask(bridge);
               connector.initialize();
               bridge.connector = connector;
               final UploadComponent uploadComponent = new UploadComponent(bridge);
               uploadComponent.initialize();
               bridge.uploadComponent = uploadComponent;
               final Scheduler scheduler = new Scheduler(bridge, 1);
               scheduler.initialize();
               bridge.scheduler = scheduler;
               final SyncTask syncTask = new SyncTask(bridge);
               syncTask.initialize();
               bridge.syncTask = syncTask;
               bridge.uploadHelper = new UploadHelper(bridge);
               // A count mismatch is only logged; start-up still completes and initialized is set
               // to true.
               if (bridge.initializedCount != bridge.expectedCount) {
                  bridge.logger().errorLog.logValues(bridge.initializedCount, "Not all upload components initialized", bridge.expectedCount);
               }
               bridge.initialized = true;
               bridge.worker().checkWorkerThread();
               final ActionHandler cleanupHandler = bridge.actionHandler;
               FrameworkBridge.verifyInitialized(cleanupHandler);
               cleanupHandler.cleanup();
               final ActionHandler storeHandler = bridge.actionHandler;
               FrameworkBridge.verifyInitialized(storeHandler);
               storeHandler.checkWorkerThread();
               storeHandler.checkInitialized();
               // Stale trigger URIs are pruned only when a database is present and the max-age
               // flag is non-zero, so a zero max age keeps every row.
               if (storeHandler.hasDatabase()) {
                  final ConfigFlag maxAgeFlag = Config.TRIGGER_URI_MAX_AGE;
                  if (((Long) maxAgeFlag.get(null)).longValue() != 0L) {
                     final SQLiteDatabase sqLiteDatabase = storeHandler.getDatabase();
                     ((AppComponent) storeHandler.app).clock.getClass();
                     // Rows are deleted when the absolute gap between their timestamp and now
                     // exceeds the max age, so future-dated rows go too. Example: max age 1000 and
                     // now 5000 delete rows at 3500 (gap 1500) and 6200 (gap 1200) but keep 4200
                     // (gap 800).
                     final int delete = sqLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] { String.valueOf(System.currentTimeMillis()), String.valueOf(maxAgeFlag.get(null)) });
                     if (delete > 0) {
                        storeHandler.logger().verboseLog.logValue(delete, "Deleted stale trigger uris. rowsDeleted");
                     }
                  }
               }

               // The first-run time is written only while it is still 0, so later start-ups keep
               // the first value.
               if (bridge.connector.firstRunTime.get() == 0L) {
                  final EventStore firstRunTime = bridge.connector.firstRunTime;
                  ((ObjectWrapper) bridge.clock()).getClass();
                  firstRunTime.set(System.currentTimeMillis());
               }

               // The flush comes last, after every component is stored and initialized is true.
               bridge.flush();
               return;
            }
            case 9: {
                 final AppComponent app = (AppComponent) this.target;
                 final TriggerState triggerState = app.triggerState;
                 AppComponent.verifyComponent(triggerState);
                 triggerState.checkWorkerThread();
                 // Only an eligibility of exactly 1 starts registration; any other value just logs
                 // a warning.
                 if (triggerState.eligibility() == 1L) {
                     final ReportController reportController = app.reportController;
                     AppComponent.verifyService(reportController);
                     final WorkerRunnable workerRunnable = new WorkerRunnable(3);
                     workerRunnable.target = reportController;
                     // The report work runs on a new thread, not the caller's, through a
                     // WorkerRunnable of type 3 aimed at the report controller.
                     new Thread(workerRunnable).start();
                 } else {
                     final Diagnostics logger = app.logger;
                     AppComponent.verifyLogger(logger);
                     logger.warningLog.log("registerTrigger called but app not eligible");
                 }
                 return;
            }
            case 10: {
               final ArtLayout artLayout = (ArtLayout) this.target;
               artLayout.initBitmap();
               return;
            }
            case 11: {
               final DelegatingHolder delegatingHolder = (DelegatingHolder) this.target;
               final Bitmap cutBitmap = ((ArtLayout) delegatingHolder.delegate).cutBitmap;
               // The cut bitmap is shown either way; a null dominant swatch, meaning Palette found
               // no dominant colour, only adds a short toast first.
               if (Palette.from(cutBitmap).generate().getDominantSwatch() == null) {
                  final ArtLayout artLayout = (ArtLayout) delegatingHolder.delegate;
                  Toast.makeText((Context) artLayout, artLayout.getString(2131886891), 0).show();
               }
               ((ArtLayout) delegatingHolder.delegate).dripViewImage.setImageBitmap(((ArtLayout) delegatingHolder.delegate).cutBitmap);
               return;
            }
            case 12: {
               final DripLayout dripLayout = (DripLayout) this.target;
               dripLayout.initBitmap();
               return;
            }
            case 13: {
               final ObjectDispatcher objectDispatcher = (ObjectDispatcher) this.target;
               final Bitmap cutBitmap2 = ((NeonLayout) objectDispatcher.target).cutBitmap;
               // Same check as the art case, here on the neon layout's cut bitmap.
               if (Palette.from(cutBitmap2).generate().getDominantSwatch() == null) {
                  final NeonLayout neonLayout = (NeonLayout) objectDispatcher.target;
                  Toast.makeText((Context) neonLayout, neonLayout.getString(2131886891), 0).show();
               }
               ((NeonLayout) objectDispatcher.target).imageViewCover.setImageBitmap(((NeonLayout) objectDispatcher.target).cutBitmap);
               return;
            }
            case 14: {
               final NeonLayout neonLayout = (NeonLayout) this.target;
               neonLayout.initBitmap();
               return;
            }
            case 15: {
               final PixLabLayout pixLabLayout = (PixLabLayout) this.target;
               pixLabLayout.getClass();
               if (PixLabLayout.sharedBitmap != null) {
                  // Nothing happens while the static sharedBitmap is null; otherwise it is scaled
                  // with a 1024 by 1024 bound before use.
                  pixLabLayout.selectedBitmap = BitmapUtils.scaleToFit(PixLabLayout.sharedBitmap, 1024, 1024);
                  Bitmap decodeStream = null;
                   try (InputStream maskStream = pixLabLayout.getAssets().open("white.webp")) {
                       decodeStream = BitmapFactory.decodeStream(maskStream);
                   } catch (IOException ignored) {
                       // a missing asset leaves the mask bitmap source null
                   }
                  // The mask is scaled to the selected bitmap's exact width and height so the two
                  // match in size.
                  pixLabLayout.maskBitmap = Bitmap.createScaledBitmap(decodeStream, pixLabLayout.selectedBitmap.getWidth(), pixLabLayout.selectedBitmap.getHeight(), true);
                  // The background comes from a URL built from FrameUtils.domain and the first
                  // style name, so styleNames must not be empty or get(0) throws.
                  Glide.with(pixLabLayout).load(FrameUtils.domain + "/Christmasphotoframedata/lab/" + (String) pixLabLayout.styleNames.get(0) + ".webp").into(pixLabLayout.imageViewBack);
                  pixLabLayout.imageViewBackground.setImageBitmap(pixLabLayout.selectedBitmap);
               }
               return;
            }
            case 16: {
               final Bitmap sourceBitmap = WingLayout.pendingBitmap;
               final WingLayout wingLayout = (WingLayout) this.target;
               // With no pending bitmap the case does nothing.
               if (sourceBitmap != null) {
                  // The cache is sized from bottomDripView's current width and height, and
                  // dripLayout is then resized to the scaled bitmap's size.
                  wingLayout.wingBitmapCache = BitmapUtils.scaleToFit(sourceBitmap, wingLayout.bottomDripView.getWidth(), wingLayout.bottomDripView.getHeight());
                  wingLayout.dripLayout.setLayoutParams(new LinearLayout.LayoutParams(wingLayout.wingBitmapCache.getWidth(), wingLayout.wingBitmapCache.getHeight()));
                  if (wingLayout.wingBitmapCache != null && wingLayout.bottomDripView != null) {
                     wingLayout.bottomDripView.setImageBitmap(wingLayout.wingBitmapCache);
                  }
                  wingLayout.progressBar.setVisibility(View.GONE);
                  // Segmentation starts only after the preview is set and the progress bar hidden,
                  // and receives a DelegatingHolder of type 22 wrapping this layout.
                  final DelegatingHolder delegatingHolder2 = new DelegatingHolder(wingLayout, 22);
                  new SegmentationTask(delegatingHolder2, wingLayout, wingLayout.progressBar).execute(new Void[0]);
               }
               else {
                  wingLayout.getClass();
               }
               return;
            }
            case 17: {
               final DelegatingHolder delegatingHolder3 = (DelegatingHolder) this.target;
               final Bitmap bitmap = ((WingLayout) delegatingHolder3.delegate).selectedBitmap;
               // Same check again, on the wing layout's selected bitmap shown in previewView.
               if (Palette.from(bitmap).generate().getDominantSwatch() == null) {
                  final WingLayout wingLayout = (WingLayout) delegatingHolder3.delegate;
                  Toast.makeText((Context) wingLayout, wingLayout.getString(2131886891), 0).show();
               }
               ((WingLayout) delegatingHolder3.delegate).previewView.setImageBitmap(((WingLayout) delegatingHolder3.delegate).selectedBitmap);
               return;
            }
            case 18: {
               final MediaView mediaView = (MediaView)this.target;
               // The media view is rebuilt: old children and the component API are dropped, then a
               // fresh media API from the dynamic loader is attached and initialized with the
               // original constructor params.
               mediaView.removeAllViews();
               mediaView.mAdComponentViewApi = null;
               mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
               mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
               mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
               return;
            }
            case 19: {
               final WakeLockHolder wakeLock = (WakeLockHolder) this.target;
               Object lock = wakeLock.lock;
               // All checks run under the holder's lock so the held state cannot change between
               // the test and the release.
               synchronized (lock) {
                  if (wakeLock.isHeld()) {
                     Log.e(
                     "WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **")
                     );
                     // Expired holds are released first; the forced release happens only if the
                     // lock is still held afterwards.
                     wakeLock.releaseExpired();
                     if (wakeLock.isHeld()) {
                        // The count is set to 1 just before release, so release starts from a
                        // single hold whatever count had built up.
                        wakeLock.count = 1;
                        wakeLock.release();
                        return;
                     }
                  }

                  return;
               }
            }
            case 20: {
               final ActionBarHost actionBar = (ActionBarHost) this.target;
               final Menu menu = actionBar.getMenu();
               final MenuBuilder dispatchingMenu;
               if (menu instanceof MenuBuilder) {
                  dispatchingMenu = (MenuBuilder) menu;
               } else {
                  dispatchingMenu = null;
               }

               // Change dispatch is paused while the menu is cleared and refilled, and resumed on
               // both the normal and the throwing path so it is never left paused.
               if (dispatchingMenu != null) {
                  dispatchingMenu.stopDispatchingItemsChanged();
               }

               try {
                  menu.clear();
                  final PanelCallback callback = actionBar.callback;
                  // Prepare runs only when creation returned true; if either step returns false
                  // the menu is cleared again and left empty.
                  if (!callback.delegate.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, (View) null, menu)) {
                     menu.clear();
                  }
               } catch (Throwable th) {
                  if (dispatchingMenu != null) {
                     dispatchingMenu.startDispatchingItemsChanged();
                  }
                  throw th;
               }

                  if (dispatchingMenu != null) {
                     dispatchingMenu.startDispatchingItemsChanged();
                  }
                  return;
            }
            case 21: {
               final CancelListenerHolder listenerHolder = (CancelListenerHolder) this.target;
               final Object lock = listenerHolder.lock;
               // The listener is read and called under the holder's lock, so a null listener is
               // skipped and the call cannot overlap other code holding that lock.
               synchronized (lock) {
                  final OnCanceledListener listener = (OnCanceledListener) listenerHolder.listener;
                  if (listener != null) {
                     listener.onCanceled();
                  }
                  return;
               }
            }
            case 22: {
               final CustomGridView customGridView = (CustomGridView) this.target;
               // The touch state changes and the view redraws only while isTouching is true;
               // otherwise the task has no effect.
               if (customGridView.isTouching) {
                  customGridView.touchState = 5;
                  customGridView.invalidate();
               }
               return;
            }
            case 23: {
               final HoverListView listView = (HoverListView) this.target;
               // hoverRunnable is cleared before drawableStateChanged runs, so the refresh happens
               // with no runnable stored.
               listView.hoverRunnable = null;
               listView.drawableStateChanged();
               return;
            }
            case 24:
               ((Toolbar) this.target).showOverflowMenu();
               return;
            case 25: {
               final SavedImagesFragment fragment = (SavedImagesFragment) this.target;
               // Runs only while the fragment is added and has a host activity; otherwise nothing
               // is posted back.
               if (fragment.isAdded() && fragment.hostActivity != null) {
                  final String dirPath = StoragePaths.cameraDirectory;
                  final ArrayList targetList = new ArrayList();
                  final File dir = new File(dirPath);
                  // A missing directory still posts the empty list, so an attached fragment always
                  // gets a result.
                  if (dir.exists() && dir.isDirectory()) {
                     final String[] array = { "_data" };
                     // The path is wrapped in % wildcards, so any image whose _data contains it
                     // matches; a path /a/b gives %/a/b%, with results newest first by date_added.
                     final String[] array2 = { StringUtil.concat("%", dirPath, "%") };
                     final Cursor query = fragment.requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, array, "_data like ? ", array2, "date_added DESC");
                     if (query != null) {
                        while (query.moveToNext()) {
                           final File file = new File(query.getString(query.getColumnIndexOrThrow("_data")));
                           // Rows whose file no longer exists on disk are skipped.
                           if (file.exists()) {
                              targetList.add(file);
                           }
                        }
                        query.close();
                     }
                  }
                  // The list goes to the UI thread inside a TaskRunnable of type 23 built with
                  // this task.
                  fragment.hostActivity.runOnUiThread(new TaskRunnable(this, 23, targetList));
                  return;
               }
               return;
            }
            case 26: {
               // 8 is View.GONE, so the frame container is hidden and the preview shown before the
               // canvas children are scanned.
               CutOutFramesActivity.frameContainer.setVisibility(8);
               CutOutFramesActivity.previewImageView.setVisibility(View.VISIBLE);
               ((SlideOutClickListener) this.target).owner.getClass();
               final int childCount = CutOutFramesActivity.canvasLayout.getChildCount();
               int allLocked = 0;
               int index = 0;
               int lockedSeen = 0;
               // The scan stops at the first StickerView2 or StickerTextView whose lock is not 1,
               // leaving allLocked at 0; only a full pass copies lockedSeen. Example: locked then
               // unlocked stickers give 0, two locked give 1, no stickers give 0.
               while (true) {
                  if (index >= childCount) {
                     allLocked = lockedSeen;
                     break;
                  }
                  final View child = CutOutFramesActivity.canvasLayout.getChildAt(index);
                  if (child instanceof StickerView2) {
                     if (((StickerView2) child).getLock() != 1) {
                        break;
                     }
                     lockedSeen = 1;
                  }
                  if (child instanceof StickerTextView) {
                     if (((StickerTextView) child).getLock() != 1) {
                        break;
                     }
                     lockedSeen = 1;
                  }
                  ++index;
               }

               if (allLocked != 0) {
                  AppCompatImageView appCompatImageView = CutOutFramesActivity.previewImageView;
                  throw null;
               }
               AppCompatImageView appCompatImageView = CutOutFramesActivity.previewImageView;
               throw null;
            }
            case 27:
               ((GalleryFragment) ((RunnableWrapper) this.target).host).selectedScroll.fullScroll(66);
               return;
            case 28: {
               final Context activity = (ImagePickerActivity) ((MultiPurposeHolder) ((MultiCallbackAdapter) this.target).target).primary;
               // No toast is shown when the holder's primary activity is null.
               if (activity != null) {
                  activity.getString(2131886496);
                  Toast.makeText(activity, activity.getString(2131886494), Toast.LENGTH_SHORT).show();
               }
               return;
            }
            default: {
               // Both fingers animate in the same run, the left with true and the right with false
               // passed to animateFinger.
               final TutPinchZoomOverlay tutPinchZoomOverlay = (TutPinchZoomOverlay) this.target;
               TutPinchZoomOverlay.animateFinger(tutPinchZoomOverlay, tutPinchZoomOverlay.leftFinger, true);
               TutPinchZoomOverlay.animateFinger(tutPinchZoomOverlay, tutPinchZoomOverlay.rightFinger, false);
               return;
            }
         }
      } catch (Throwable throwable) {
         // rethrow never returns normally; the throw keyword keeps the compiler satisfied and lets
         // checked exceptions from any case leave run() unwrapped even though Runnable declares
         // none.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable unchanged, checked or not.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
