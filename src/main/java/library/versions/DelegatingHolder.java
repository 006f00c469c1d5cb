/*
 * Adapts one object to many callback interfaces. Each instance holds an untyped delegate and an
 * integer kind, both set by a constructor. Each callback casts delegate to the type it needs, so
 * an instance only serves the callbacks that match how it was built; any other callback fails with
 * ClassCastException. kind picks the branch in onSegmentationDone and getTarget, and picks the
 * delegate in the int-only constructor. The session methods share state through one
 * SessionController: checkForegroundStart and onSessionResume decide whether to call startSession,
 * and startSession logs the session events.
 */
package library.versions;

import com.google.android.gms.tasks.Tasks;

import app.core.ButtonClickListener;

import pipeline.Continuation;

import content.ContentPayload;

import headers.Dismissable;

import runtime.ModuleHolder;
import runtime.ProviderSet;
import runtime.ServiceGraph;
import runtime.SupplierFactory;

import streams.ScrollRunnable;
import streams.ResultMapper;

import consent.dialog.ConsentFormLoader;
import consent.dialog.ObjectSupplier;
import consent.dialog.DispatchTask;
import consent.dialog.ConsentDialogFactory;

import app.scheduling.MultiCallback;
import app.scheduling.SchedulerFactory;
import app.scheduling.LifecycleFactory;

import app.tasks.BackendFactory;

import app.dispatch.MultiCallbackAdapter;

import app.binding.BackgroundFragment;
import app.binding.StyleCallback;

import app.media.BitmapUtils;

import app.sticker.overlay.ClickListener;
import app.sticker.overlay.SessionConfig;
import app.sticker.overlay.SessionController;
import app.sticker.overlay.StickerDownloadTask;

import app.util.ProgressListener;

import segmentation.SegmentationListener;

import listeners.ListenerSink;

import crash.CrashController;
import crash.ExceptionEvent;
import crash.SettingsWaiter;

import settings.SettingsHolder;

import errors.UncaughtInfo;

import tasks.PendingResult;
import tasks.TaskResult;

import analytics.AnalyticsListener;

import messaging.ListComparator;

import app.style.CropStyle;

import widget.SettingsClickListener;

import factories.ComposedFactory;
import factories.ContextFactory;

import memo.Memoizer;

import app.provider.Provider;

import accessibility.Item;

import sticker.Sticker;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import christmas.photo.frame.christmasphotoframe.activities.CollageActivity;
import christmas.photo.frame.christmasphotoframe.activities.CutOutFramesActivity;
import christmas.photo.frame.christmasphotoframe.activities.EraserBgActivity;
import christmas.photo.frame.christmasphotoframe.activities.ImageUpdater;
import christmas.photo.frame.christmasphotoframe.editor.CustomGridView;
import christmas.photo.frame.christmasphotoframe.layout.ArtLayout;
import christmas.photo.frame.christmasphotoframe.layout.WingLayout;

import toolbar.ToolbarWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeoutException;

import menu.MenuEntry;
import menu.MenuCallback;
import menu.PresenterCallback;

public class DelegatingHolder implements accessibility.ActionListener, ListenerSink, com.google.android.gms.common.internal.e_2, content.ItemCallback, ResultMapper, ObjectSupplier, StyleCallback, actions.ActionHandler, christmas.photo.frame.christmasphotoframe.eraser.eraser.UndoRedoListener, SegmentationListener, PresenterCallback, tasks.Continuation, clicks.ClickHandler, SettingsClickListener, ProgressListener, Continuation
{
  /**
   * Static shared reference. volatile makes a write on one thread visible to reads on other
   * threads.
   */
  public static volatile DelegatingHolder instance;
  /**
   * Fixed at construction. Selects the onSegmentationDone branch (21 or any other), the getTarget
   * branch (11 or any other), and the delegate built by the int-only constructor.
   */
  public final int kind;
  /**
   * Target that each callback casts to its own expected type. Which type it holds depends on the
   * constructor used.
   */
  public Object delegate;
  public static DelegatingHolder fallbackInstance;

  /**
   * Leaves delegate null, so only callbacks that never read delegate work on such an instance.
   * getTarget's default branch throws IllegalStateException in that case.
   */
  public DelegatingHolder(int j, boolean holder) {
    kind = j;
  }



/**
 * Finds the required ShimmerFrameLayout child by resource ID and wraps it with kind 23. If the
 * child is absent, it throws NullPointerException naming the resource, so a layout mismatch fails
 * at bind time.
 */
public static DelegatingHolder bindView(View rootView) {
    int id = 2131363877;
    View view1 = views.ViewUtils.findChildViewById(id, rootView);
    if (view1 != null) {
      RelativeLayout root = (RelativeLayout) rootView;
      return new DelegatingHolder(
         ((ShimmerFrameLayout) view1), 23);
    }
    // Runs only on the failure path, turning the numeric ID into a readable resource name for the
    // message.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }



  /**
   * Wraps the listener in an adapter and registers it on the delegate holder's event bus under the
   * "fiam" key. The returned handle overwrites the holder's subscription field.
   */
  @Override
  public void subscribe(AnalyticsListener listener)
  {
    android.support.v4.media.session.b_2.w("Subscribing to analytics events.");
    messaging.AnalyticsHolder holder2 = ((messaging.AnalyticsHolder) delegate);
    events.EventBus eventBus = holder2.eventBus;
    MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(2, false);
    multiCallbackAdapter.target = listener;
    holder2.subscription = eventBus.subscribe("fiam", multiCallbackAdapter);
  }

  /**
   * Sorts the argument in place with the delegate as comparator and returns the same list object,
   * so the argument must be a mutable List.
   */
  @Override
  public Object apply(Object list) {
    final Object list2 = list;
    Collections.sort(((List) list2), (ListComparator) delegate);
    return list2;
  }

  @Override
  public void reset() {
  }


  public DelegatingHolder(Object delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * Kind 25 instance whose list then() copies into each task result.
   */
  public DelegatingHolder(List holder2) {
    kind = 25;
    delegate = ((List) holder2);
  }

  /**
   * Finishes the ContentInfo.Builder stored by the ClipData constructor and wraps the result. Call
   * setLinkUri, setFlags and setExtras first, because they change that same builder. ContentInfo
   * exists only on API 31 and later.
   */
  @Override
  public ContentPayload build() {
    return new ContentPayload(new MultiCallbackAdapter(((ContentInfo.Builder) delegate).build()));
  }


  /**
   * Removes every callback and message posted with menuEntry as token. scheduleNext uses that same
   * token, so this drops a pending follow-up for that entry.
   */
  @Override
  public void cancelPending(MenuEntry menuEntry, MenuCallback callback) {
    ((menu.MenuHost)delegate).handler.removeCallbacksAndMessages(menuEntry);
  }

  @Override
  public void setLinkUri(Uri uri) {
    ButtonClickListener.setLinkUri((ContentInfo.Builder) delegate, uri);
  }


  @Override
  public void onMenuItemChanged(MenuEntry menuEntry, boolean z) {
    ToolbarWrapper actionBarView = (ToolbarWrapper)delegate;
    actionBarView.setMenuItem(menuEntry);
  }

  @Override
  public void setFlags(int flags) {
    ButtonClickListener.setFlags((ContentInfo.Builder) delegate, flags);
  }


  /**
   * First clears all pending handler work, because a null token removes everything. It then finds
   * menuEntry among the host's items and, if found, posts a callback 200 ms later carrying the
   * next node. Example: with three items and menuEntry at index 2, nextIndex 3 is out of range, so
   * nextNode stays null. If menuEntry is absent, nothing is posted, but the clearing has already
   * happened.
   */
  @Override
  public void scheduleNext(MenuEntry menuEntry, MenuCallback callback) {
    menu.MenuHost menuHost = (menu.MenuHost) delegate;
    menuHost.handler.removeCallbacksAndMessages(null);
    ArrayList items = menuHost.items;
    int i = 0;
    int size = items.size();

    // Linear search. i2 stays -1 when i reaches size without a match.
    while (true) {
      int i2 = -1;
      if (i < size) {
        // Matches by identity (==), not equals.
        if (menuEntry == ((menu.MenuNode) items.get(i)).item) {
          i2 = i;
        } else {
          i++;
          continue;
        }
      }

      if (i2 == -1) {
        return;
      }

      int nextIndex = i2 + 1;
      menu.MenuNode nextNode = null;

      if (nextIndex < items.size()) {
        nextNode = (menu.MenuNode) items.get(nextIndex);
      }

      callbacks.PostCallback postCallback =
        new callbacks.PostCallback(
          this,
          nextNode,
          callback,
          menuEntry,
          14,
          false);

      // Uses uptimeMillis because postAtTime measures time on that clock.
      long executionTime = SystemClock.uptimeMillis() + 200L;

      menuHost.handler.postAtTime(postCallback, menuEntry, executionTime);

      return;
    }
  }


  public Item lookupItem(int itemId) {
    return null;
  }
  /**
   * Removes the grid's last-handled sticker from the list returned by getStickers. It then queues
   * a FrameApplier with the new crop style through the grid's postTask, so the removal comes
   * before the queued task.
   */
  @Override
  public void onStyleChanged(CropStyle cropStyle) {
    MultiCallbackAdapter multiCallbackAdapter = (MultiCallbackAdapter)delegate;
    List<Sticker> stickers = ((CollageActivity) multiCallbackAdapter.target).binding.gridView.getStickers();

    CollageActivity collageActivity = (CollageActivity)multiCallbackAdapter.target;
    CustomGridView customGridView = collageActivity.binding.gridView;
    Sticker sticker = customGridView.getLastHandlingSticker();

    stickers.remove(sticker);

    CollageActivity collageActivity1 = (CollageActivity)multiCallbackAdapter.target;
    CustomGridView customGridView1 = collageActivity1.binding.gridView;
    customGridView1.postTask(new collage.FrameApplier(collageActivity1, cropStyle));
  }

  /**
   * Sets the highlight and redraws only when a sticker is selected and not yet highlighted, so
   * repeated resets cause no extra invalidate.
   */
  @Override
  public void onStyleReset() {
    CollageActivity activity = (CollageActivity) ((MultiCallbackAdapter)delegate).target;
    CustomGridView customGridView = activity.binding.gridView;
    Sticker selected = customGridView.selectedSticker;
    if(selected!=null){
      if(!selected.highlighted){
        selected.highlighted = true;
        customGridView.invalidate();
      }
    }
  }
  public Item lookupSecondaryItem(int itemId) {
    return null;
  }
  @Override
  public void setExtras(Bundle bundle) {
    ButtonClickListener.setExtras((ContentInfo.Builder) delegate, bundle);
  }


  /**
   * Holds the crash controller's monitor for the whole call, so uncaught exceptions are handled
   * one at a time. It chains an ExceptionEvent onto the settings task, then blocks until that task
   * completes. A timeout or any other exception is logged and not rethrown.
   */
  public void handleUncaughtException(UncaughtInfo seal, Thread thread, Throwable lastThrown) {
    CrashController crashController= (CrashController) delegate;
    synchronized (crashController) {
            String message = "Handling uncaught exception \"" + lastThrown + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the debug line is written only when that tag allows debug
            // output.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            SettingsHolder settingsHolder = crashController.backgroundWorker.settingsHolder;
            ExceptionEvent exceptionEvent = new ExceptionEvent(crashController, currentTimeMillis, lastThrown, thread, seal);
            PendingResult f;
            // Reading and replacing settingsHolder.task under its lock keeps the chain linear.
            // Work appended later queues behind this event.
            synchronized (settingsHolder.lock) {
                f = settingsHolder.task = settingsHolder.task.continueWith(settingsHolder.executor, new MultiCallback(exceptionEvent, 8));
            }
            try {
                SettingsWaiter.waitFor(f);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
    }
  }

  /**
   * Ignores the incoming task and returns an already-completed Task holding a new ArrayList copy
   * of the stored list. Changes to the result therefore do not reach the delegate.
   */
  @Override
  public Object then(TaskResult task) {
    ArrayList list = new ArrayList<>();
    list.addAll((List) delegate);
    return Tasks.forResult(list);
  }

  public boolean onCommandResult(int commandId, int resultCode, Bundle data) {
    boolean handled = false;
    return handled;
  }





  public void updateVisibility(boolean flag) {
    ScrollRunnable runnable = (ScrollRunnable) this.delegate;
    runnable.scroller.setVisibility(runnable.target, flag);
  }

  /**
   * Builds the request path as '/' plus the route path. When a payload is given, it marks the
   * request chunked and appends the Base64 text after the "?" builder. A null payload leaves the
   * bare path. The write runs under the sink's lock, so concurrent writes to that sink do not
   * interleave.
   */
  public void sendPayload(Dismissable dismissable, byte[] payload) {
    tracing.TraceScope.enter();

    transport.Request request = (transport.Request) this.delegate;

    String path = '/' + (String) request.route.path;

    if (payload != null) {
      request.chunked = true;

      StringBuilder builder = text.AdStateHelper.createPriceBuilder(path, "?");

      String encoded = encoding.Base64Encoder.encoder.encode(payload);

      path = builder.append(encoded).toString();
    }

    try {
      synchronized (request.sink.lock) {
        transport.Writer.write(request.sink, dismissable, path);
      }
    } finally {
      tracing.TraceScope.exit();
    }
  }

  /**
   * Acts only when the session config reports expiry at the current wall-clock time. It then flags
   * that a new session is due. Only when the process importance is 100
   * (RunningAppProcessInfo.IMPORTANCE_FOREGROUND) does it start the session immediately. Otherwise
   * the flag stays set for onSessionResume.
   */
  public void checkForegroundStart() {
    SessionController sessionController = (SessionController) delegate;
    sessionController.ensureInitialized();

    SessionConfig sessionConfig = sessionController.getConfig();

    if (sessionConfig.isExpired(
        System.currentTimeMillis())) {
      sessionController.getConfig().started.set(true);

      ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
          new ActivityManager.RunningAppProcessInfo();

      // Fills the info for the calling process, which supplies the importance checked next.
      ActivityManager.getMyMemoryState(runningAppProcessInfo);

      if (runningAppProcessInfo.importance == 100) {
        StickerDownloadTask stickerDownloadTask = sessionController.logger();

        stickerDownloadTask.sessionLog.info("Detected application was in foreground");

        startSession(System.currentTimeMillis());
      }
    }
  }


  /**
   * Converts the dp value to pixels and applies it as an equal margin on all four sides of the
   * info icon. The cast requires the icon's layout params to be FrameLayout.LayoutParams.
   */
  @Override
  public void onProgress(int padding) {
    BackgroundFragment backgroundFragment=((BackgroundFragment)this.delegate);
    int i = padding;
    int dpToPx = util.ViewUtils.dpToPx(backgroundFragment.getContext(), i);
     
    ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) backgroundFragment.binding.infoIcon.getLayoutParams();

    layoutParams.setMargins(dpToPx, dpToPx, dpToPx, dpToPx);
    backgroundFragment.binding.infoIcon.setLayoutParams(layoutParams);
  }

  /**
   * When the session has expired at timestamp, it flags a new session and flushes the owner's
   * dispatcher. It always records timestamp in pauseTimer. It starts a session whenever the flag
   * is set, including a flag left over from checkForegroundStart.
   */
  public void onSessionResume(long timestamp, boolean flag) {
    SessionController sessionController = (SessionController) delegate;
    sessionController.ensureInitialized();
    sessionController.ensureCurrent();

    SessionConfig sessionConfig = sessionController.getConfig();

    if (sessionConfig.isExpired(timestamp)) {
      sessionController.getConfig().started.set(true);
      ((ClickListener) sessionController.owner).getDispatcher().flush();
    }

    sessionController.getConfig().pauseTimer.record(timestamp);

    if (sessionController.getConfig().started.get()) {
      startSession(timestamp);
    }
  }

  /**
   * Returns at once while the owner reports it is disabled. Otherwise it derives the session id as
   * timestamp / 1000, which is whole seconds for the millisecond values checkForegroundStart
   * passes. Example: 12345678 gives 12345. It sets that id as the "_sid" user property, stores it
   * as lastStart, clears the started flag so a repeated resume does not start again, and logs an
   * "_s" event.
   */
  public void startSession(long timestamp) {
    SessionController sessionController = (SessionController) delegate;
    sessionController.ensureInitialized();

    ClickListener clickListener = (ClickListener) sessionController.owner;

    if (!clickListener.isEnabled()) {
      return;
    }

    sessionController.getConfig().pauseTimer.record(timestamp);

    long currentTime = SystemClock.elapsedRealtime();

    StickerDownloadTask stickerDownloadTask = sessionController.logger();

    stickerDownloadTask.sessionLog.log(currentTime, "Session started, time");

    long sessionStartMillis = timestamp / 1000L;

    sessionController.measurement()
        .setUserProperty(timestamp, sessionStartMillis, "auto", "_sid");

    sessionController.getConfig().lastStart.record(sessionStartMillis);
    // Clearing the flag here means a later onSessionResume starts a session only after expiry sets
    // it again.
    sessionController.getConfig().started.set(false);

    Bundle bundle = new Bundle();
    bundle.putLong("_sid", sessionStartMillis);
    sessionController.measurement().logEvent(timestamp, bundle, "auto", "_s");

    String utmSource = sessionController.getConfig().referrer.get();

    // TextUtils.isEmpty is true for both null and "", so "_ssr" is logged only when a referrer was
    // stored.
    if (!TextUtils.isEmpty(utmSource)) {
      Bundle utmBundle = new Bundle();

      utmBundle.putString("_ffr", utmSource);

      sessionController.measurement()
          .logEvent(timestamp, utmBundle, "auto", "_ssr");
    }
  }

  @Override
  public void onColorSelected(int color) {
    ((CutOutFramesActivity)delegate).setColorForBorders(color);
  }


  /**
   * Both branches build an empty ARGB_8888 bitmap of the source size and combine it with the
   * source through BitmapUtils.maskBitmap. The stored result is then replaced by the segmentation
   * bitmap scaled to that size. kind 21 uses ArtLayout (selectedBitmap into cutBitmap, task 11);
   * any other kind uses WingLayout (wingBitmapCache into selectedBitmap, task 17). Exceptions are
   * printed, and the UI task is still posted.
   */
  @Override
  public void onSegmentationDone(Bitmap bitmap, Bitmap bitmap2, int imageWidth, int h) {
    int[] pixels;
    switch (kind) {
      default:
        WingLayout b = (WingLayout) this.delegate;
        int width2 = b.wingBitmapCache.getWidth();
        int height = b.wingBitmapCache.getHeight();
        int width = b.wingBitmapCache.getWidth();
        int height2 = b.wingBitmapCache.getHeight();
        try {
          Bitmap bitmap3 = b.wingBitmapCache;
          int[] pixels2 = new int[width * height2];
          bitmap3.getPixels(pixels2, 0, width, 0, 0, width, height2);

          pixels = new int[width * height2];
          Bitmap rBitmap = Bitmap.createBitmap(width, height2, Bitmap.Config.ARGB_8888);
          rBitmap.setPixels(pixels, 0, width, 0, 0, width, height2);
          Bitmap bitmap5 = BitmapUtils.maskBitmap(b.wingBitmapCache, rBitmap, width, height2);
          b.selectedBitmap = bitmap5;
          // Scaling with filter false samples the nearest pixels instead of blending them.
          b.selectedBitmap = Bitmap.createScaledBitmap(bitmap, bitmap5.getWidth(), b.selectedBitmap.getHeight(), false);
        } catch (Exception ex2) {
          ex2.printStackTrace();
        }
        b.runOnUiThread(new DispatchTask(this, 17));
        return;

      case 21:
        ArtLayout artLayout = (ArtLayout) this.delegate;
        int width1 = artLayout.selectedBitmap.getWidth();
        int height1 = artLayout.selectedBitmap.getHeight();
        int width3 = artLayout.selectedBitmap.getWidth();
        int height3 = artLayout.selectedBitmap.getHeight();
        try {
          Bitmap bitmap3 = artLayout.selectedBitmap;
          int[] pixels2 = new int[width3 * height3];
          bitmap3.getPixels(pixels2, 0, width3, 0, 0, width3, height3);
          int[] pixels3 = new int[width3 * height3];
          Bitmap rBitmap = Bitmap.createBitmap(width3, height3, Bitmap.Config.ARGB_8888);
          rBitmap.setPixels(pixels3, 0, width3, 0, 0, width3, height3);
          Bitmap bitmap5 = BitmapUtils.maskBitmap(artLayout.selectedBitmap, rBitmap, width3, height3);
          artLayout.cutBitmap = bitmap5;
          Bitmap rBitmap3 = Bitmap.createScaledBitmap(bitmap, bitmap5.getWidth(), artLayout.cutBitmap.getHeight(), false);
          artLayout.cutBitmap = rBitmap3;
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        artLayout.runOnUiThread(new DispatchTask(this, 11));
    }
  }

  /**
   * kind 11 builds a ConsentDialogFactory from the Application held as the adapter's target. Any
   * other kind forwards to the ConsentFormLoader delegate and throws IllegalStateException when
   * none is set.
   */
  @Override
  public Object getTarget() {
    switch (kind) {
      case 11:
        return new ConsentDialogFactory(((Application) ((MultiCallbackAdapter)delegate).target));
      default:
        ConsentFormLoader consentFormLoader = (ConsentFormLoader) delegate;
        if (consentFormLoader == null) {
          throw new IllegalStateException();
        } else {
          return consentFormLoader.getTarget();
        }
    }
  }

  /**
   * kind 6 picks an accessibility bridge by API level (26 and up gets the modern one). kind 1 uses
   * a plain Object and builds a main-looper Handler bound to this through MessageCallback. Any
   * other kind gets an empty HashSet, which is the form LibraryVersionSet.describe expects.
   */
  public DelegatingHolder(int kind) {
    this.kind = kind;

    switch (kind) {
      case 6:
        if (Build.VERSION.SDK_INT >= 26) {
          delegate = new accessibility.ModernBridge(this);
        } else {
          delegate = new accessibility.LegacyBridge(this);
        }
        break;

      case 1:
        delegate = new Object();
        new Handler(Looper.getMainLooper(),
          new messages.MessageCallback(this, 0));
        break;

      default:
        delegate = new HashSet<>();
    }
  }

  /**
   * Always kind 5. It stores a ContentInfo.Builder created from the clip and the int argument for
   * the setters and build() to use.
   */
  public DelegatingHolder(ClipData clipData, int i) {
    this.kind = 5;
    final ClipData clipData2 = clipData;
    final int i2 = i;
    final ContentInfo.Builder builder = ButtonClickListener.fromClipData(clipData2, i2);
    delegate = builder;
  }


  /**
   * Requires the delegate to be a non-null Context. It wires providers in dependency order: each
   * factory is created after every provider it receives, so reordering these steps would pass
   * unset fields. providerD is passed several times to the backend, scheduler and lifecycle
   * factories, and providerE combines those three.
   */
  public ServiceGraph buildGraph() {
    Context context = (Context) delegate;
    if (context == null) {
      throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

    ServiceGraph linkRegistry = new ServiceGraph();
    linkRegistry.providerA = Memoizer.memoize(ModuleHolder.moduleContext);

    ContextFactory contextProvider = new ContextFactory(context, 3);
    linkRegistry.contextProvider = contextProvider;

    ContextFactory wrappedContext = new ContextFactory(contextProvider, 0);
    linkRegistry.providerB = Memoizer.memoize(new ComposedFactory(contextProvider, wrappedContext, 0));

    ContextFactory contextProvider1 = linkRegistry.contextProvider;
    linkRegistry.contextProviderC = new ContextFactory(contextProvider1, 2);

    Provider contextProvideD = Memoizer.memoize(new ContextFactory(contextProvider1, 1));

    ContextFactory contextProviderC = linkRegistry.contextProviderC;
    Provider providerD = Memoizer.memoize(new ComposedFactory(contextProviderC, contextProvideD, 1));
    linkRegistry.providerD = providerD;

    SupplierFactory factory2 = new SupplierFactory(1);

    ContextFactory contextProvider2 = linkRegistry.contextProvider;

    ProviderSet factory5 = new ProviderSet(contextProvider2, providerD, factory2, 1);

    Provider providerA = linkRegistry.providerA;
    Provider providerB = linkRegistry.providerB;

    BackendFactory factory7 = new BackendFactory(providerA, providerB, factory5, providerD, providerD);

    SchedulerFactory factory8 = new SchedulerFactory(contextProvider2, providerB, providerD, factory5, providerA, providerD, providerD);

    LifecycleFactory factory9 = new LifecycleFactory(providerA, providerD, factory5, providerD);

    linkRegistry.providerE = Memoizer.memoize(new ProviderSet(factory7, factory8, factory9, 0));

    return linkRegistry;
  }

  /**
   * Posts an ImageUpdater for the undo button to the UI thread, so callers on other threads can
   * use it. isLast picks one drawable with flag true, otherwise a second drawable with flag false.
   * The int argument is not read.
   */
  @Override
  public void updateUndoState(int i, boolean isLast) {
    if (isLast) {
      EraserBgActivity mainActivity = (EraserBgActivity) delegate;

      ImageUpdater task =
          new ImageUpdater(mainActivity.binding.undoButton, 2131231958, true);

      mainActivity.runOnUiThread(task);

    } else {
      EraserBgActivity activity2 = (EraserBgActivity) delegate;

      ImageUpdater task =
          new ImageUpdater(activity2.binding.undoButton, 2131231901, false);

      activity2.runOnUiThread(task);
    }
  }

  /**
   * Same pattern as updateUndoState, for the redo button: z picks which drawable and flag are
   * posted.
   */
  @Override
  public void updateRedoState(int i, boolean z) {
    if (z) {
      EraserBgActivity mainActivity = (EraserBgActivity) delegate;

      ImageUpdater task =
          new ImageUpdater(mainActivity.binding.redoButton, 2131231896, true);

      mainActivity.runOnUiThread(task);

    } else {
      EraserBgActivity activity2 = (EraserBgActivity) delegate;

      ImageUpdater task =
          new ImageUpdater(activity2.binding.redoButton, 2131231900, false);

      activity2.runOnUiThread(task);
    }
  }


  /**
   * Forwards the open event to the toolbar's window callback when one exists. It returns true
   * whether or not a callback was present.
   */
  @Override
  public boolean notifyMenuOpened(MenuEntry entry) {
    ToolbarWrapper wrapper = (ToolbarWrapper)delegate;

    Window.Callback callback = wrapper.toolbar.getCallback();
    if (callback != null) {
      callback.onMenuOpened(108, entry);
    }

    return true;
  }
}
